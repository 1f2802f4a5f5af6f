/*
 * Interpolates linearly through a table of samples spread evenly across 0 to 1, clamping input
 * outside that range; the table needs at least two entries.
 */
package app.interpolator;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
   public final float[] values;
   public final float stepSize;

   public TableInterpolator(float[] values) {
      this.values = values;
      this.stepSize = 1.0F / (float)(values.length - 1);
   }

   @Override
   public final float getInterpolation(float input) {
      if (input >= 1.0F) {
         return 1.0F;
      } else if (input <= 0.0F) {
         return 0.0F;
      } else {
         // With five values the step is 0.25, and input 0.6 gives index min(2, 3) = 2 and fraction
         // 0.4, so values[2] moves 40% toward values[3].
         int index = Math.min((int)((float)(this.values.length - 1) * input), this.values.length - 2);
         float step = this.stepSize;
         float start = this.values[index];
         float fraction = (input - (float)index * step) / step;
         return start + fraction * (this.values[index + 1] - start);
      }
   }
}
