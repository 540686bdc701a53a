/*
 * Builds an upper and a lower band series around the points of a chart series. computeBands first
 * picks a source series through sourceKind and works out a single offset from mode. It then walks
 * every point index of the chart and writes one upper and one lower DataPoint per present source
 * point into two new series made by buildSeries. computeMean caches its result in mean, and both
 * the mode 3 bands and computeDeviation reuse it. copy gives the clone its own copies of every
 * non-null reference member except chart.
 */
package app.style;

import render.output.OutputBase;
import render.output.Scale;

public final class BandsIndicator extends OutputBase implements Cloneable {
   /**
    * Chooses how computeBands derives offsets: 0 uses per-point deltas from lower and upper, 1 a
    * fixed parameter, 2 a percentage of each base point, 3 the mean plus or minus the deviation,
    * and 4 the deviation divided by the square root of the point count; any other value gives
    * zero-width bands.
    */
   public int mode;
   /**
    * Fixed offset in mode 1, percent in mode 2, and deviation multiplier in modes 3 and 4 unless
    * Scale.isAbsolute accepts it, in which case the multiplier is 1.
    */
   public double parameter;
   public SeriesRef lower;
   public SeriesRef upper;
   public SeriesRef lowerBand;
   public SeriesRef upperBand;
   public CachePoint mean;
   public Series chart;
   public ShapeProperties meta;
   public boolean enabled;
   public int tier;
   /**
    * 0 reads the chart's value-range format and any other value reads its category format.
    */
   public int sourceKind = 1;

   public BandsIndicator() {
      super(6);
   }

   /**
    * The clone is shallow, so each non-null series, point and meta member is replaced with its own
    * copy, and the copy gets a fresh tag from createTag.
    */
   public final BandsIndicator copy() {
      try {
         BandsIndicator copy = (BandsIndicator)this.clone();
         if (this.meta != null) {
            copy.meta = this.meta.copy();
         }

         if (this.upperBand != null) {
            copy.upperBand = this.upperBand.copy();
         }

         if (this.lowerBand != null) {
            copy.lowerBand = this.lowerBand.copy();
         }

         if (this.mean != null) {
            copy.mean = this.mean.copy();
         }

         copy.tag = this.createTag();
         if (this.upper != null) {
            copy.upper = this.upper.copy();
         }

         if (this.lower != null) {
            copy.lower = this.lower.copy();
         }

         return copy;
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }

   public final ShapeProperties ensureMeta() {
      if (this.meta == null) {
         this.meta = new ShapeProperties();
      }

      return this.meta;
   }

   /**
    * The mean is computed once and cached, so later changes to the chart data are not seen until
    * mean is cleared. The divisor counts indices where both the value and the category points are
    * present, while the sum adds every present source point. For example, source values 2, 4 and
    * missing at index 2, with both formats present only at indices 0 and 1, give 6 / 2 = 3.
    */
   public final CachePoint computeMean() {
      if (this.mean == null) {
         SeriesRef source;
         if (this.sourceKind == 0) {
            source = this.chart.getValueRangeFormat();
         } else {
            source = this.chart.getCategoryFormat();
         }

         double sum = 0.0;
         int count = 0;

         for(int index = 0; index < source.builder().size(); ++index) {
            CachePoint point = source.pointAt(index);
            CachePoint valuePoint = this.chart.getValueRangeFormat().pointAt(index);
            CachePoint categoryPoint = this.chart.getCategoryFormat().pointAt(index);
            if (!CachePoint.isMissing(valuePoint) && !CachePoint.isMissing(categoryPoint)) {
               ++count;
            }

            if (!CachePoint.isMissing(point)) {
               sum += point.value();
            }
         }

         // Falls back to 0 when no index had both points present, which avoids dividing by zero.
         this.mean = new DataPoint(0, count != 0 ? sum / count : 0.0, source.builder().getMean());
      }

      return this.mean;
   }

   public final SeriesRef ensureLower() {
      if (this.lower == null) {
         this.lower = new SeriesRef(new SeriesBuilder());
      }

      return this.lower;
   }

   public final SeriesRef ensureUpper() {
      if (this.upper == null) {
         this.upper = new SeriesRef(new SeriesBuilder());
      }

      return this.upper;
   }

   /**
    * Divides by the per-index scale only when chart option 12 equals 1; for example, delta 10 with
    * scale 4 gives 2.5, and otherwise the delta is returned unchanged.
    */
   public final double scaleDelta(double delta, double scale) {
      int scaled = 0;
      if ((Integer)this.chart.context.getOptions().get(12) == 1) {
         scaled = 1;
      }

      return scaled != 0 ? delta / scale : delta;
   }

   public final void computeBands() {
      SeriesRef source;
      if (this.sourceKind == 0) {
         // An empty value range is replaced by a one-block series whose count is the highest point
         // index plus one, so the loop below still covers indices 0 through that maximum.
         if (this.chart.getValueRangeFormat().isEmpty()) {
            SeriesBuilder builder = new SeriesBuilder();
            CacheData data = new CacheData(2);
            data.count = this.chart.getMaxPointIndex() + 1;
            data.finish();
            builder.add(data);
            source = new SeriesRef(builder);
         } else {
            source = this.chart.getValueRangeFormat();
         }
      } else {
         source = this.chart.getCategoryFormat();
      }

      // scales is indexed by point index in the loop, so it needs an entry for every index up to
      // getMaxPointIndex.
      double[] scales = DeviationCalc.compute(this.chart.context);
      // Each call replaces both band series with new empty ones, so earlier band points are
      // dropped rather than merged.
      this.upperBand = buildSeries(source);
      this.lowerBand = buildSeries(source);
      double offset;
      switch(this.mode) {
      case 1:
         // The float cast rounds the parameter to float precision before it is used as the offset.
         offset = (double)((float)this.parameter);
         break;
      case 3:
         offset = computeDeviation(source, this.computeMean(), this.parameter);
         break;
      case 4: {
         CachePoint meanPoint = this.computeMean();
         double factor = this.parameter;
         int size = source.builder().size();
         // Standard error style offset; for example, a deviation of 6 over 4 points gives 3.
         offset = computeDeviation(source, meanPoint, factor) / Math.sqrt(size);
         break;
      }
      default:
         offset = 0.0;
      }

      // The loop runs to the maximum index inclusive and skips null points only; it does not skip
      // points flagged as missing.
      for(int index = 0; index <= this.chart.getMaxPointIndex(); ++index) {
         CachePoint point = source.pointAt(index);
         if (point != null) {
            double value = point.value();
            double otherValue = point.value();
            double upperValue;
            double lowerValue;
            switch(this.mode) {
            // An absent delta point counts as 0, so a point with value 10, upper delta 2 and no
            // lower delta, without scaling, gets bands 12 and 10.
            case 0: {
               CachePoint lowerPoint = this.ensureLower().pointAt(point.index);
               CachePoint upperPoint = this.ensureUpper().pointAt(point.index);
               double lowerDelta = lowerPoint == null ? 0.0 : lowerPoint.value();
               double upperDelta;
               if (upperPoint == null) {
                  upperDelta = 0.0;
               } else {
                  upperDelta = upperPoint.value();
               }

               upperValue = value + this.scaleDelta(upperDelta, scales[index]);
               lowerValue = otherValue - this.scaleDelta(lowerDelta, scales[index]);
               break;
            }
            case 1: {
               double delta = this.scaleDelta(offset, scales[index]);
               upperValue = value + delta;
               lowerValue = otherValue - delta;
               break;
            }
            case 2: {
               // The base value is read from the builder rather than the reference; base 50 with
               // parameter 10 gives offset 5 and bands 55 and 45, and a missing base gives zero
               // width.
               CachePoint basePoint = source.builder().pointAt(index);
               float percent = (float)this.parameter;
               if (CachePoint.isMissing(basePoint)) {
                  offset = 0.0;
               } else {
                  offset = basePoint.value() * percent / 100.0;
               }

               double delta = this.scaleDelta(offset, scales[index]);
               upperValue = value + delta;
               lowerValue = otherValue - delta;
               break;
            }
            // Both bands are centred on the mean rather than on each point, so they are flat
            // across the series.
            case 3:
               upperValue = this.computeMean().value() + offset;
               lowerValue = this.computeMean().value() - offset;
               break;
            // Mode 4 lands here, using its precomputed deviation offset around each point.
            default:
               upperValue = value + offset;
               lowerValue = otherValue - offset;
            }

            SeriesBuilder upperData = this.upperBand.builder();
            // Each band point keeps the source point's index so that it lines up with the source.
            DataPoint upperPoint = new DataPoint(point.index, upperValue, null);
            upperData.beginUpdate();
            upperData.points().put(upperPoint);
            SeriesBuilder lowerData = this.lowerBand.builder();
            DataPoint lowerPoint = new DataPoint(point.index, lowerValue, null);
            lowerData.beginUpdate();
            lowerData.points().put(lowerPoint);
         }
      }
   }

   /**
    * Root mean square distance from the mean over present points, but divided by the full size
    * including missing ones; each square is rounded to float first. For example, values 1 and 3
    * with mean 2 give sqrt((1 + 1) / 2) = 1, times factor.
    */
   public static double computeDeviation(SeriesRef series, CachePoint meanPoint, double factor) {
      int count = series.builder().size();
      double sum = 0.0;

      for(int index = 0; index < count; ++index) {
         CachePoint point = series.pointAt(index);
         if (!CachePoint.isMissing(point)) {
            sum += (double)(float)Math.pow(point.value() - meanPoint.value(), 2.0);
         }
      }

      return Math.sqrt(sum / count) * (Scale.isAbsolute(factor) ? 1.0 : factor);
   }

   /**
    * Makes an empty one-block series whose count and mean are copied from the template's builder,
    * ready for computeBands to fill.
    */
   public static SeriesRef buildSeries(SeriesRef template) {
      SeriesBuilder builder = new SeriesBuilder();
      builder.add(new CacheData(2));
      builder.last().count = template.builder().size();
      builder.last().mean = template.builder().getMean();
      return new SeriesRef(builder);
   }
}
