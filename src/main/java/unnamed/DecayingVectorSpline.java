/*
 * Animates a vector value along a decaying fling. The constructor works out, for each component,
 * where the fling comes to rest and how long it lasts, then stores the converted rest value and
 * the overall duration. valueAt and vectorAt answer queries for any play time and switch to the
 * stored result and finalVector once isFinished reports the end. All vector work goes through the
 * io state. Its a field holds the float converter, and its b, c and d fields hold scratch vectors
 * that are created lazily, shaped like the start vector, and reused by later calls.
 */
package unnamed;

public final class DecayingVectorSpline implements VectorAnimation {
   public final io state;
   public final bm3 spec;
   public final Object startValue;
   public final pe startVector;
   public final pe endVector;
   public final Object result;
   public final long endTime;
   public final pe finalVector;

   @Override
   public final boolean isConstant() {
      return false;
   }

   public DecayingVectorSpline(AnimationConfig initialState, bm3 spec, Object startValue, pe initialVelocity) {
      // The converter's f field must be a DecaySpec, because every per-component step below casts
      // it and reads its friction values.
      kr2 converter = initialState.converter;
      io animationState = new io();
      animationState.a = converter;
      this.state = animationState;
      this.spec = spec;
      this.startValue = startValue;
      this.startVector = (pe)spec.a.apply(startValue);
      this.endVector = ni1.u(initialVelocity);
      Transform transform = spec.b;
      pe targetVector = (pe)this.state.d;
      // The scratch vector is created only on first use by copying the shape of startVector
      // through c(), and is then reused to hold the rest position.
      if (targetVector == null) {
         targetVector = this.startVector.c();
         this.state.d = targetVector;
      }

      int size = targetVector.b();
      int i = 0;
      pe target;
      while (true) {
         target = (pe)animationState.d;
         if (i >= size) {
            break;
         }

         if (target == null) {
            ni1.T("targetVector");
            throw null;
         }

         kr2 floatSpec = (kr2)animationState.a;
         float start = this.startVector.a(i);
         float velocity = initialVelocity.a(i);
         DecaySpec decay = (DecaySpec)floatSpec.f;
         float frictionRatio = decay.frictionRatio;
         float frictionScale = decay.frictionScale;
         double logDecay = FlingMath.logDecay(velocity, frictionScale * frictionRatio);
         double rate = FlingConstants.DECAY_RATE;
         // Total fling distance for this component
         float distance = (float)(Math.exp(rate / (rate - 1.0D) * logDecay) * (frictionScale * frictionRatio));
         // Each rest position is the start plus the distance in the velocity's direction. For
         // example, start 100, velocity -800 and a distance of 40 give 60.
         target.e(Math.signum(velocity) * distance + start, i);
         i++;
      }

      if (target == null) {
         ni1.T("targetVector");
         throw null;
      }

      // The rest vector is converted back to the animated type once, and that result is what
      // valueAt and getResult return at and after the end.
      this.result = transform.apply(target);
      io velocityState = this.state;
      pe start = this.startVector;
      pe velocityVector = (pe)velocityState.c;
      if (velocityVector == null) {
         velocityVector = start.c();
         velocityState.c = velocityVector;
      }

      int velocitySize = velocityVector.b();
      long duration = 0L;
      // The animation ends when its slowest component does. Each duration is truncated to whole
      // milliseconds before it is scaled to nanoseconds, so an exp() value of 0.3504 becomes 350
      // ms and then 350,000,000 ns.
      for (int j = 0; j < velocitySize; j++) {
         kr2 floatSpec = (kr2)velocityState.a;
         float velocity = initialVelocity.a(j);
         DecaySpec decay = (DecaySpec)floatSpec.f;
         // Longest component duration in nanoseconds
         duration = Math.max(duration, (long)(Math.exp(FlingMath.logDecay(velocity, decay.frictionScale * decay.frictionRatio) / (FlingConstants.DECAY_RATE - 1.0D)) * 1000.0D) * 1000000L);
      }

      this.endTime = duration;
      // finalVector starts as the state's vector at endTime, taken with the start and initial
      // velocity. Each component is then clamped in place between -0 and 0, and vectorAt returns
      // this adjusted vector from the end onward.
      this.finalVector = ni1.u(this.state.b(this.endTime, this.startVector, initialVelocity));
      int finalSize = this.finalVector.b();
      for (int j = 0; j < finalSize; j++) {
         pe vector = this.finalVector;
         float value = vector.a(j);
         vector.e(MathUtils.clamp(value, -0.0F, 0.0F), j);
      }
   }

   @Override
   public final bm3 getSpec() {
      return this.spec;
   }

   @Override
   public final Object valueAt(long playTimeNanos) {
      if (!this.isFinished(playTimeNanos)) {
         Transform transform = this.spec.b;
         io animationState = this.state;
         pe valueVector = (pe)animationState.b;
         pe start = this.startVector;
         if (valueVector == null) {
            valueVector = start.c();
            animationState.b = valueVector;
         }

         int size = valueVector.b();
         int i = 0;
         pe current;
         while (true) {
            current = (pe)animationState.b;
            if (i >= size) {
               break;
            }

            if (current == null) {
               ni1.T("valueVector");
               throw null;
            }

            kr2 floatSpec = (kr2)animationState.a;
            float startValue = start.a(i);
            float velocity = this.endVector.a(i);
            DecayDelta delta = ((DecaySpec)floatSpec.f).computeDelta(velocity);
            long deltaDuration = delta.durationNanos;
            // fraction is the play time over that component's own duration, so 175 ms into a 350
            // ms delta gives 0.5. It can exceed 1 for components that finish before endTime, which
            // is the longest duration. A non-positive duration jumps straight to 1.
            float fraction = deltaDuration > 0L ? (float)playTimeNanos / deltaDuration : 1.0F;
            float magnitude = delta.magnitude;
            current.e(Math.signum(delta.direction) * magnitude * FlingMath.interpolate(fraction).value + startValue, i);
            i++;
         }

         if (current == null) {
            ni1.T("valueVector");
            throw null;
         }

         // current is the shared scratch vector b, which every valueAt call rewrites before it is
         // transformed.
         return transform.apply(current);
      } else {
         return this.result;
      }
   }

   @Override
   public final long getEndTime() {
      return this.endTime;
   }

   @Override
   public final pe vectorAt(long playTimeNanos) {
      if (!this.isFinished(playTimeNanos)) {
         // Before the end, the vector comes from the state, evaluated with the start vector and
         // the stored initial velocity.
         return this.state.b(playTimeNanos, this.startVector, this.endVector);
      }
      return this.finalVector;
   }

   @Override
   public final Object getResult() {
      return this.result;
   }
}
