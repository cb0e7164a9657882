/*
 * Serves a list's items to a lazy layout. The count and keys come from the ListBuilder. Content
 * comes from a buffered window of items starting at buffer.start, and otherwise from the builder's
 * fallback. renderItem draws one item inside a restart group and can record how to redraw it.
 * Equality and hash depend only on the builder.
 */
package unnamed;

// Implements ItemProvider for LazyListState

public final class LazyItemProvider implements ItemProvider {
   public final LazyListState state;
   public final ListBuilder key;
   public final ItemContentHolder itemContent;
   public final ItemBuffer buffer;

   public LazyItemProvider(final LazyListState state, final ListBuilder key, final ItemContentHolder itemContent, final ItemBuffer buffer) {
      this.state = state;
      this.key = key;
      this.itemContent = itemContent;
      this.buffer = buffer;
   }

   @Override
   public int getItemCount() {
      return key.getList().size;
   }

   @Override
   public Object getContent(final int n) {
      // Buffered value at n if present, else the value taken from the list
      final Object[] items = (Object[])buffer.items;
      
      // Maps the list index into the buffer window; with start 10, n 12 reads items[2], while n 9
      // gives -1 and goes to the fallback.
      final int index = n - buffer.start;
      final Object set;
      if (index >= 0 && index < items.length) {
           set = items[index];
      } else {
           set = null;
      }
      
      // A null slot inside the window is handled the same as an index outside it.
      if (set == null) {
         return key.getFallback(n);
      }
      return set;
   }

   @Override
   public Object getKey(final int n) {
      return key.keyAt(n);
   }

   @Override
   public void renderItem(final int n, final Object o, final Composer composer, final int changed) {
      composer.startRestartGroup(-462424778);
      // Each argument adds one bit of a pair (4/2 for n, 32/16 for o, 256/128 for this provider),
      // and these are merged with the caller's flags.
      final int dirty = (composer.changed(n) ? 4 : 2) | changed | (composer.changedInstance(o) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
      // The second argument is false only when the bits under mask 0x93 equal exactly 0x92.
      if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
         ComposeUtils.renderSlot(o, n, state.itemStyle, Lists.composableLambda(-824725566, new ItemContent(this, n), composer), composer, (dirty >> 3 & 0xE) | 0xC00 | (dirty << 3 & 0x70));
      }
      else {
         composer.skipToGroupEnd();
      }
      final RecomposeScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // Captures the caller's original changed flags, not the computed dirty value.
         endRestartGroup.updateBlock = new RenderItemBlock(this, n, o, changed);
      }
   }

   @Override
   public int getIndexOf(final Object o) {
      return buffer.indexOf(o);
   }

   @Override
   public boolean equals(final Object o) {
      // Two providers with the same builder are equal even if their state or buffer differ, which
      // matches hashCode using only the builder.
      return this == o || (o instanceof LazyItemProvider && Intrinsics.areEqual(key, ((LazyItemProvider)o).key));
   }

   @Override
   public int hashCode() {
      return key.hashCode();
   }
}
