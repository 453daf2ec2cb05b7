package app.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Represents an easing function.
 */
public abstract class EaseCurve {
	
	/**
	 * Returns the easing curve with the specified id.
	 */
	public static EaseCurve fromId (int id) {
		// Ids are stable numeric keys: 0 is the power curve and 1 is the linear curve. Any other
		// id throws rather than falling back to a default.
		switch (id) {
		case 0 : return powerCurve;
		case 1 : return linearCurve;

		default : {
			throw new IllegalArgumentException("Unknown id: " + id);
		}
		}
	}
	
	/**
	 * Power easing curve
	 */
	public static final EaseCurve powerCurve = new PowerEaseCurve ();
	
	/**
	 * Linear easing curve
	 */
	public static final EaseCurve linearCurve = new LinearCurve ();
	
	/**
	 * Computes the acceleration ratio of this curve.
	 * 
	 * @param k The value defining which point in the animation to compute
	 * @return The ratio of the acceleration at the specified time
	 */
	public abstract float accelerate (float k);
	
	/**
	 * Computes the deceleration ratio of this curve.
	 * 
	 * @param k The value defining which point in the animation to compute
	 * @return The ratio of the deceleration at the specified time
	 */
	public abstract float decelerate (float k);
	
	/**
	 * Returns the normalizing ratio for the specified value. The default
	 * implementation returns 1.0.
	 * 
	 * @return The normalizing ratio for the curve
	 */
	public float getRatio (float forValue) {
		// A ratio of 1.0 leaves values unscaled. Curves whose accelerate and decelerate results
		// sum to a constant need no normalizing.
		return 1.0f;
	}
	
	/**
	 * Eases with the platform accelerate and decelerate interpolators built from the same power,
	 * so both halves are symmetric.
	 */
	public static class PowerEaseCurve extends EaseCurve {
		
		private final Interpolator accelerator;
		private final Interpolator decelerator;
		
		public PowerEaseCurve (float power) {
			accelerator = new AccelerateInterpolator (power);
			decelerator = new DecelerateInterpolator (power);
		}
		
		public PowerEaseCurve () {
			// A power of 3 gives accelerate(0.5) = 0.5^6 = 0.015625 and decelerate(0.5) = 1 -
			// 0.015625 = 0.984375.
			this (3.0f);
		}
		
		@Override
		public float accelerate (float k) {
			return accelerator.getInterpolation (k);
		}
		
		@Override
		public float decelerate (float k) {
			return decelerator.getInterpolation (k);
		}
		
		@Override
		public float getRatio (float forValue) {
			// The ratio is 1 at k = 0 and k = 1. With power 3 at k = 0.5 it is 1 / (1 - 0.015625 +
			// 0.984375) ≈ 0.508.
			return 1.0f / (1.0f - accelerate (forValue) + decelerate (forValue));
		}
		
	}
	
	/**
	 * Both directions are the identity, so the inherited ratio of 1.0 already holds.
	 */
	public static class LinearCurve extends EaseCurve {
		
		public LinearCurve () {
			super ();
		}
		
		@Override
		public float accelerate (float k) {
			return k;
		}
		
		@Override
		public float decelerate (float k) {
			return k;
		}
	}
}
