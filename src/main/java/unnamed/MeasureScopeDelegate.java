/*
 * Serves as the measure scope for a layout owner by forwarding each unit conversion, density query
 * and layout-result call to one Density. It also holds an item provider made from the owner's
 * factory, plus its own layout cache.
 */
package unnamed;

import java.util.Map;

// Simple delegate for measure scope
public final class MeasureScopeDelegate implements LayoutMeasureScope {
  public final LayoutOwner owner;
  public final Density density;
  public final ItemProvider itemProvider;
  public final LayoutCache cache;
  
  public MeasureScopeDelegate(LayoutOwner owner, Density density) {
     this.owner = owner;
     this.density = density;
     // Made once per scope; if the factory returns something other than an ItemProvider, the cast
     // throws ClassCastException during construction.
     this.itemProvider = (ItemProvider)owner.itemProviderFactory.create();
     // Runs before the cache is built, so the cache is created only after this static setup.
     IntMaps.init();
     this.cache = new LayoutCache();
  }
  
  // All from interface LayoutMeasureScope (and parents)
  // Every member delegates to 'density'
  
  @Override public float toDp(long sp) { return density.toDp(sp); }
  @Override public float getFontScale() { return density.getFontScale(); }
  @Override public float toSp(float value) { return density.toSp(value); }
  @Override public long toDpSize(float dp) { return density.toDpSize(dp); }
  @Override public float toSp(long value) { return density.toSp(value); }
  @Override public float getDensity() { return density.getDensity(); }
  @Override public float toDpFromPx(int value) { return density.toDpFromPx(value); }
  @Override public long toSpSize(float dp) { return density.toSpSize(dp); }
  @Override public float toDpFromFloat(float value) { return density.toDpFromFloat(value); }
  @Override public long toPxSize(long dp) { return density.toPxSize(dp); }
  @Override public long toSizeFromSize(long px) { return density.toSizeFromSize(px); }
  
  @Override public boolean isLookingAhead() { return density.isLookingAhead(); }
  /**
   * Both layout variants build their MeasureResult in the density; only this one passes a second
   * transform.
   */
  @Override public MeasureResult layout(int w, int h, Map map, Transform p3, Transform p4) { return density.layout(w, h, map, p3, p4); }
  @Override public MeasureResult layoutWithoutAlignment(int w, int h, Map map, Transform p3) { return density.layoutWithoutAlignment(w, h, map, p3); }
  @Override public LayoutDirection getLayoutDirection() { return density.getLayoutDirection(); }
  @Override public int roundToPx(float dp) { return density.roundToPx(dp); }
}
