/*
 * Creates MapViewModel instances, which take no dependencies. get calls newInstance for a new
 * object on each call, while create returns one stateless factory shared through InstanceHolder.
 */
package com.daltevo.core_ui.ui.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  @Override
  public MapViewModel get() {
    return newInstance();
  }

  public static MapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapViewModel newInstance() {
    return new MapViewModel();
  }

  public static final class InstanceHolder {
    public static final MapViewModel_Factory INSTANCE = new MapViewModel_Factory();
  }
}
