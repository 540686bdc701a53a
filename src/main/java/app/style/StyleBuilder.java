/*
 * Builds the attribute sets written out for the rows, columns and cells of a range, relative to a
 * normal and a bold base style. The constructor derives both bases from source style 0 when it
 * exists. Otherwise it starts from the destination's row and column defaults and overlays
 * destination style 0. Each build method resolves attributes with a set of flags, sets the bold or
 * normal base, and drops entries that repeat the inherited attributes. When the parent range is in
 * scope, it also removes entries that repeat the range's mapped style.
 */
package app.style;

public final class StyleBuilder {
   /**
    * Keys compared by removeDuplicates in buildColumn.
    */
   public static int [] attrIdsA = new int[]{1580, 1610, 1620, 1630, 1640};
   public static int [] attrIdsB = new int[]{12, 14, 13, 15, 10010};
   public StyleContext context;
   public StyleSet normalStyle;
   public StyleSet boldStyle;
   public StyleSet defaultStyle;

   public StyleBuilder(StyleContext context) {
      this.normalStyle = StyleSet.create(1);
      this.boldStyle = StyleSet.create(1);
      this.context = context;
      StyleSet style = context.source.styles.getStyle(0, false);
      if(style != null) {
         // Normal takes row set 40 and column set 16 of source style 0; bold takes 41 and 17.
         this.normalStyle.rowAttributes = style.rowAttributesFor(40);
         this.normalStyle.columnAttributes = style.columnAttributesFor(16);
         this.boldStyle.rowAttributes = style.rowAttributesFor(41);
         this.boldStyle.columnAttributes = style.columnAttributesFor(17);
      } else {
         AttributeSet rowAttrs = this.normalStyle.rowAttributes;
         // With no source style, both bases start from the destination defaults, and destination
         // style 0 is merged over them afterwards when it exists.
         context.destination.styles.rowDefaults.mergeInto(rowAttrs, true);
         AttributeSet columnAttrs = this.normalStyle.columnAttributes;
         context.destination.styles.columnDefaults.mergeInto(columnAttrs, true);
         context.destination.styles.rowDefaults.mergeInto(this.boldStyle.rowAttributes, true);
         context.destination.styles.columnDefaults.mergeInto(this.boldStyle.columnAttributes, true);
         style = context.destination.styles.getStyle(0, false);
         if(style != null) {
            style.rowAttributes.mergeInto(this.normalStyle.rowAttributes, false);
            style.columnAttributes.mergeInto(this.normalStyle.columnAttributes, false);
            style.rowAttributes.mergeInto(this.boldStyle.rowAttributes, false);
            style.columnAttributes.mergeInto(this.boldStyle.columnAttributes, false);
         }
      }

      // Source style 0 if present, otherwise destination style 0, possibly null. applyFilter uses
      // it to keep values that this style also sets.
      this.defaultStyle = style;
   }

   public final RowAttributes buildRow(Range range, boolean precomputed) {
      byte inScope = (byte)(range.getParentRange() != null && ScopeUtil.isInScope(range.getParentRange(), this.context.scope)?1:0);
      // Out of scope the flags are 609, in scope 545; they differ only by bit 64. Both include bit
      // 1, so the bold base is used below.
      int flags = inScope == 0 ? 609 : 545;
      // Bit 8 is added unless the row attributes have an inherited value and precomputed is false.
      if((range.rowAttributes.hasInherited() && !precomputed ? 0 : 8) != 0) {
         flags |= 8;
      }

      RowAttributes matched = range.resolveRowAttributes(flags);
      if(this.context.isCrossDocument()) {
          AttributeRemapper.remap(this.context.destination.getSettings(), matched);
      }

      AttributeMap base = ((flags & 1) != 0?this.boldStyle:this.normalStyle).rowAttributes;
      matched.setBase(base, -1);
      matched.remove(50);
      // With precomputed set, duplicates are judged against the inherited value instead of the
      // range's own row attributes.
      RowAttributes inherited = precomputed?(RowAttributes) range.rowAttributes.getInherited().value:range.rowAttributes;
      inherited.removeDuplicates(matched, RowAttributes.ROW_KEYS);
      if(inScope != 0) {
         this.applyFilter(matched, this.findStyle(range), precomputed);
      }

      return matched;
   }

   public final ColumnAttributes buildColumn(Range range, boolean precomputed) {
      byte baseFlags = 1;
      // Bit 4 records that the parent range is in scope and later decides whether applyFilter
      // runs.
      if(range.getParentRange() != null && ScopeUtil.isInScope(range.getParentRange(), this.context.scope)) {
         baseFlags = (byte)(baseFlags | 4);
      }

      int flags = baseFlags;
      if((range.columnAttributes.hasInherited() && !precomputed ? 0 : 16) != 0) {
         flags = baseFlags | 16;
      }

      ColumnAttributes columnWrapper = range.resolveColumnAttributes(flags);
      // baseFlags always contains bit 1, so columns always use the bold base.
      AttributeMap base = ((flags & 1) != 0?this.boldStyle:this.normalStyle).columnAttributes;
      columnWrapper.setBase(base, -1);
      columnWrapper.remove(1000);
      if(range.getShape() instanceof ChartGroupShape) {
          columnWrapper.resetForGroup();
      }

      ColumnAttributes inherited = precomputed?(ColumnAttributes) range.columnAttributes.getInherited().value:range.columnAttributes;
      inherited.removeDuplicates(columnWrapper, attrIdsA);
      ColumnAttributeFixer.adjust(columnWrapper, columnWrapper, this.context);
      if((baseFlags & 4) != 0) {
         this.applyFilter(columnWrapper, this.findStyle(range), precomputed);
      }

      return columnWrapper;
   }

   public final RowAttributes buildCell(CellSource target, boolean precomputed) {
      // Example: inherited image with precomputed false gives 544; otherwise 552, which adds bit
      // 8. Being in scope then adds 1 to select the bold base, and being out of scope adds 256.
      int baseFlags = target.getImage().hasInherited() && !precomputed ? 544 : 552;
      Range range = target.getBounds();
      int inScope = range != null && ScopeUtil.isInScope(range, this.context.scope) ? 1 : 0;
      int flags = baseFlags | (inScope != 0 ? 1 : 256);
      // Filtering needs both the range and its parent in scope; when the parent is not in scope,
      // bit 64 is added.
      int parentInScope = inScope != 0 && range.getParentRange() != null && ScopeUtil.isInScope(range.getParentRange(), this.context.scope) ? 1 : 0;
      if(parentInScope == 0) {
         flags |= 64;
      }

      RowAttributes matched = target.getImageAt(flags);
      StyleContext context = this.context;
      if(context.isCrossDocument()) {
          int[] ids = RowAttributes.REFERENCE_KEYS;
          int i = 0;

          // references to ids of the other document are mapped to their new ids
          for(int length = ids.length; i < length; ++i) {
              int key = ids[i];
              if(matched.has(key)) {
                  AttributeValue attr = (AttributeValue)matched.get(key);
                  if(attr.isReference() && context.idMap.contains(attr.getReference())) {
                      matched.put(key, AttributeValue.fromReference(context.idMap.map(attr.getReference())));
                  }
              }
          }
      }

      // When normalizing, source defaults are applied only if key 160 is absent, and key 500 is
      // then removed.
      if(context.normalize) {
          if(!matched.has(160)) {
              DefaultsApplier.apply(matched, context.source.getSettings());
          }

          matched.remove(500);
      }

      AttributeMap base = ((flags & 1) != 0?this.boldStyle:this.normalStyle).rowAttributes;
      matched.setBase(base, -1);
      matched.remove(50);
      RowAttributes image = target.getImage();
      image = precomputed?(RowAttributes) image.getInherited().value:image;
      image.removeDuplicates(matched, RowAttributes.ROW_KEYS);
      if(parentInScope != 0) {
         this.applyFilter(matched, this.findStyle(range), precomputed);
      }

      return matched;
   }

   /**
    * Removes attributes whose values only repeat those of the given style.
    */
   public final void applyFilter(AttributeSet attrs, StyleSet style, boolean precomputed) {
      if (style == null) return;
      // builtIn decides whether keys that the default style also sets may still be removed.
      boolean builtIn = StyleLookup.isBuiltIn(this.context.source, (NamedStyle) style);
      boolean isRow = attrs instanceof RowAttributes;
      AttributeMap styleAttrs = isRow ? style.rowAttributes : style.columnAttributes;
      if (precomputed && styleAttrs.hasInherited()) {
          styleAttrs = styleAttrs.getInherited().value;
      }
      AttributeSet defaultAttrs = null;
      if (this.defaultStyle != null) {
          defaultAttrs = isRow ? this.defaultStyle.rowAttributes : this.defaultStyle.columnAttributes;
      }
      // Walks backwards so that removeAt(i) does not shift the indexes still to be visited.
      for (int i = attrs.getCount() - 1; i >= 0; i--) {
          int key = attrs.keyAt(i);
          Object value = styleAttrs.get(key);
          if (value == null) {
              continue;
          }
          Object defaultValue = defaultAttrs != null ? defaultAttrs.get(key) : null;
          if (defaultValue != null) {
              if (!builtIn) {
                  continue;
              }
              // Key 190 or 350 may be removed when the default holds 24, and key 1020 when it
              // holds 0. Any other key the default sets is kept.
              boolean overridable = key != 190 && key != 350
                      ? key == 1020 && ((Integer) defaultValue).intValue() == 0
                      : ((Integer) defaultValue).intValue() == 24;
              if (!overridable) {
                  continue;
              }
          }
          // Removal needs the style's value to equal the attribute's own value.
          if (value.equals(attrs.get(key))) {
              attrs.removeAt(i);
          }
      }
   }

   public final StyleSet findStyle(Range range) {
      // Maps the range's style through the source stylesheet into this context; returns null when
      // the range has no style.
      StyleSet found = StyleLookup.styleOf(range);
      if(found == null) {
         return null;
      }

      StyleContext context = this.context;
      return context.source.styles.mapStyle(context, found);
   }
}
