/*
 * Has no fields or methods, so an instance carries nothing beyond its class.
 */
package com.belvavik.gs.util.event;

public class InfoEvent {
}
