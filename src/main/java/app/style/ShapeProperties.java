/*
 * Groups a shape's fill, line, effects, shadow and scene settings on top of a property block. copy
 * clones the object, replaces each non-null part with the result of its own copy(), and copies the
 * block entries. equals and hashCode go through getOrCreateFill and getOrCreateLine, so calling
 * them creates and stores a default fill and line on each object compared. Effects, shadow and
 * scene are compared by value only when present.
 */
package app.style;

import app.util.ObjectUtil;
import render.output.PropertyBlock;

public final class ShapeProperties extends PropertyBlock implements Cloneable {
    public FillFormat fillStyle;
    public LineStyle lineStyle;
    public ShapeAttributes effects;
    public ShadowProperties shadow;
    public SceneProperties scene;
    public render.output.IntMap<Ref> ref;


    /**
     * Creates a DefaultFill on the first request and keeps it, so later calls return the same
     * object.
     */
    public final FillFormat getOrCreateFill() {
        FillFormat fillStyle = this.fillStyle;
        if(fillStyle != null) {
            return fillStyle;
        }
        return this.fillStyle = new DefaultFill();
    }

    /**
     * Creates a LineStyle on the first request and keeps it, so later calls return the same
     * object.
     */
    public final LineStyle getOrCreateLine() {
        LineStyle lineStyle = this.lineStyle;
        if(lineStyle != null) {
            return lineStyle;
        }
        return this.lineStyle = new LineStyle();
    }

   public final ShapeProperties copy() {
      ShapeProperties result;
      
      try {
         result = (ShapeProperties)this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }

      // clone() leaves both objects pointing at the same parts, so each part present here is
      // replaced in the result by its own copy().
      FillFormat fillStyle = this.fillStyle;
      if(fillStyle != null) {
          result.fillStyle = fillStyle.copy();
      }

      LineStyle lineStyle = this.lineStyle;
      if(lineStyle != null) {
          result.lineStyle = lineStyle.copy();
      }

      SceneProperties scene = this.scene;
      if(scene != null) {
          result.scene = scene.copy();
      }

      ShapeAttributes effects = this.effects;
      if(effects != null) {
          result.effects = effects.copy();
      }

      ShadowProperties shadow = this.shadow;
      if(shadow != null) {
          result.shadow = shadow.copy();
      }

      result.entries = this.copyEntries();
      return result;
   }

   public ShapeProperties() {
      super(6);
   }

   @Override
   public final boolean equals(Object other) {
       if(other == this) {
           return true;
       } else {
           if(ObjectUtil.isSameType(this, other)) {
               ShapeProperties that = (ShapeProperties)other;
               if(this.getOrCreateFill().equals(that.getOrCreateFill()) && this.getOrCreateLine().equals(that.getOrCreateLine())) {
                   // Effects, shadow and scene count as equal when both are null or the same
                   // reference, or when this side is non-null and equals the other.
                   if(ObjectUtil.referenceEquals(this.effects, that.effects) || this.effects != null && this.effects.equals(that.effects)) {
                       if(ObjectUtil.referenceEquals(this.shadow, that.shadow) || this.shadow != null && this.shadow.equals(that.shadow)) {
                           return ObjectUtil.referenceEquals(this.scene, that.scene) || this.scene != null && this.scene.equals(that.scene);
                       }
                   }
               }
           }

           return false;
       }
   }

   @Override
   public final int hashCode() {
      // Absent effects, shadow or scene add nothing to the hash, consistent with equals treating
      // two nulls as equal.
      int hash = this.getOrCreateFill().hashCode() ^ 0 ^ this.getOrCreateLine().hashCode();
      if(this.effects != null) {
         hash ^= this.effects.hashCode();
      }

      if(this.shadow != null) {
         hash ^= this.shadow.hashCode();
      }

      if(this.scene != null) {
         hash ^= this.scene.hashCode();
      }

      return hash;
   }

   public final boolean isEmpty() {
       // True when the fill is absent or has fill type 6, the line is absent or has width 0, and
       // the scene is absent or has a count of 0. Effects and shadow are not checked.
       return (this.fillStyle == null || this.fillStyle.getFillType() == 6) && (this.lineStyle == null || this.lineStyle.getWidth() == 0) && (this.scene == null || this.scene.getCount() == 0);
   }
}
