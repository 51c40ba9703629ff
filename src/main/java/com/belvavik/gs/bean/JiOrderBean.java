package com.belvavik.gs.bean;

/**
 * Response type only; no field of it is read.
 */
public class JiOrderBean {
}
