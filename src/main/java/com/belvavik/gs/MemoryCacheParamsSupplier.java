/*
 * Supplies Fresco's memory cache limits, built from MyApplication.maxMemoryCacheSize.
 */
package com.belvavik.gs;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

  final MyApplication application;

  MemoryCacheParamsSupplier(MyApplication application) {
    this.application = application;
  }

  @Override
  public MemoryCacheParams get() {
    int maxMemory = MyApplication.maxMemoryCacheSize;
    // Cache size and eviction queue size are both capped at maxMemory bytes, while entry counts
    // and the single-entry size are set to Integer.MAX_VALUE, so only bytes limit the cache.
    return new MemoryCacheParams(maxMemory, Integer.MAX_VALUE, maxMemory,
            Integer.MAX_VALUE, Integer.MAX_VALUE);
  }
}
