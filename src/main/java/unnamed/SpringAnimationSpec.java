/*
 * Models a damped spring animation over floats. It delegates position and velocity at a given time
 * to one SpringSolver and also estimates how long the motion takes to settle. valueFromNanos and
 * velocityFromNanos both overwrite the solver's finalPosition before advancing it, so every call
 * on an instance mutates that shared field. durationNanos works in threshold units and chooses an
 * analytic estimate for each damping regime, refined by Newton steps.
 */
package unnamed;

public final class SpringAnimationSpec implements FloatAnimationModel {
    /**
     * The distance treated as being at rest. durationNanos divides both displacement and velocity
     * by it, so it must be non-zero.
     */
    public final float visibilityThreshold;
    public final SpringSolver solver;

    public SpringAnimationSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        SpringSolver springSolver = new SpringSolver();
        springSolver.finalPosition = 1.0f;
        // The solver starts with target 1, natural frequency √50 and damping 1, before the
        // constructor arguments replace the last two.
        springSolver.naturalFrequency = Math.sqrt(50.0d);
        springSolver.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            ArgumentChecks.fail("Damping ratio must be non-negative");
        }
        springSolver.dampingRatio = dampingRatio;
        if (stiffness <= 0.0f) {
            ArgumentChecks.fail("Spring stiffness constant must be positive.");
        }
        // naturalFrequency is the square root of stiffness, so durationNanos squares it to get
        // stiffness back; for example, stiffness 400 gives 20.
        springSolver.naturalFrequency = Math.sqrt(stiffness);
        this.solver = springSolver;
    }

    @Override
    public final float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates to whole milliseconds, so 16,666,667 ns becomes 16 ms.
        long playTimeMs = playTimeNanos / 1000000;
        SpringSolver solver = this.solver;
        solver.finalPosition = targetValue;
        long state = solver.advance(initialValue, initialVelocity, playTimeMs);
        // The packed result holds the position bits in its high 32 bits, as read here, and the
        // velocity bits in its low 32 bits.
        return Float.intBitsToFloat((int) (state >> 32));
    }

    @Override
    public final float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMs = playTimeNanos / 1000000;
        SpringSolver solver = this.solver;
        solver.finalPosition = targetValue;
        long state = solver.advance(initialValue, initialVelocity, playTimeMs);
        return Float.intBitsToFloat((int) (state & 4294967295L));
    }

    @Override
    public final long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSolver solver = this.solver;
        double omega = solver.naturalFrequency;
        float stiffness = (float) (omega * omega);
        float dampingRatio = solver.dampingRatio;
        float threshold = this.visibilityThreshold;
        // Working in threshold units means the motion has settled once it drops to 1. Moving from
        // 0 to 1 with threshold 0.01 gives delta -100.
        float delta = (initialValue - targetValue) / threshold;
        float v0 = initialVelocity / threshold;
        long timeToSettleMs;
        if (dampingRatio == 0.0f) {
            // With no damping the spring never settles. This value is Long.MAX_VALUE divided by
            // 1,000,000, so the final conversion to nanoseconds does not overflow.
            timeToSettleMs = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double v02 = v0;
            double x0 = delta;
            // These are the roots of r² + c·r + k = 0, with c = 2ζ√k. For ζ = 0.5 and k = 400, c =
            // 20 and the discriminant is -1200, giving r1 = -10 and i ≈ 17.32. At ζ = 1 the
            // discriminant is 0 and both roots equal -20.
            double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0d);
            double quadraticDiscriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0d;
            double sumRoot;
            if (quadraticDiscriminant < 0.0d) {
                sumRoot = 0.0d;
            } else {
                sumRoot = Math.sqrt(quadraticDiscriminant);
            }
            double diffRoot = quadraticDiscriminant < 0.0d ? Math.sqrt(Math.abs(quadraticDiscriminant)) : 0.0d;
            double bigB = -dampingCoefficient;
            double r1 = (bigB + sumRoot) * 0.5d;
            double i = diffRoot * 0.5d;
            double r2 = (bigB - sumRoot) * 0.5d;
            // Already at the target with no velocity, so the duration is zero.
            if (x0 == 0.0d && v02 == 0.0d) {
                timeToSettleMs = 0;
            } else {
                // Mirrors the motion so that displacement is positive, flipping the velocity to
                // keep the same relation between them.
                if (x0 < 0.0d) {
                    v02 = -v02;
                }
                double x0Mag = Math.abs(x0);
                double sign = 1.0d;
                double criticalSign = -1.0d;
                double epsilon = Double.MAX_VALUE;
                double t;
                if (damping > 1.0d) {
                    // overdamped
                    double rootGap = r1 - r2;
                    double A = (r1 * x0Mag - v02) / rootGap;
                    double B2 = x0Mag - A;
                    t = Math.log(Math.abs(1.0d / B2)) / r1;
                    double t2 = Math.log(Math.abs(1.0d / A)) / r2;
                    // Masking off the sign bit and comparing against the infinity bit pattern
                    // accepts only finite values. An infinite or NaN estimate is therefore
                    // replaced by the other root's estimate.
                    if ((Double.doubleToRawLongBits(t) & 9223372036854775807L) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 9223372036854775807L) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double r1B = B2 * r1;
                    // argLog2 is the time at which the derivative B·r1·e^(r1 t) + A·r2·e^(r2 t) is
                    // zero. When it is positive, the curve's value there decides whether Newton
                    // solves for +1 from the current estimate or starts from the inflection time.
                    double argLog2 = Math.log(r1B / (-A * r2)) / (r2 - r1);
                    if (!Double.isNaN(argLog2) && !(argLog2 <= 0.0d)) {
                        if (argLog2 > 0.0d) {
                            double r1Term = Math.exp(r1 * argLog2) * B2;
                            if (-(Math.exp(argLog2 * r2) * A + r1Term) < 1.0d) {
                                t = A > 0.0d && B2 < 0.0d ? 0.0d : t;
                                sign = -1.0d;
                            } else {
                                t = Math.log(-(A * r2 * r2) / (r1B * r1)) / rootGap;
                            }
                        } else {
                            t = Math.log(-(A * r2 * r2) / (r1B * r1)) / rootGap;
                        }
                    } else {
                        sign = -1.0d;
                    }
                    double r1Residual = Math.exp(r1 * t) * r1B;
                    double r2A = A * r2;
                    // Newton is skipped when the derivative at the start is already below 1e-4,
                    // since a step divided by it would be huge.
                    if (!(Math.abs(Math.exp(r2 * t) * r2A + r1Residual) < 1.0E-4d)) {
                        // Newton's method refines the settle time
                        int iteration = 0;
                        // Stops once a step moves t by less than 0.001 s, or after 100 iterations.
                        while (epsilon > 0.001d && iteration < 100) {
                            iteration++;
                            double r1t = r1 * t;
                            double bTerm = Math.exp(r1t) * B2;
                            double r2t = r2 * t;
                            double q = Math.exp(r2t) * A + bTerm + sign;
                            double r1Derivative = Math.exp(r1t) * r1B;
                            double newT = t - q / (Math.exp(r2t) * r2A + r1Derivative);
                            epsilon = Math.abs(t - newT);
                            t = newT;
                        }
                    }
                } else if (damping < 1.0d) {
                    // underdamped
                    double B = (v02 - r1 * x0Mag) / i;
                    // Solves √(B² + x0²)·e^(r1 t) = 1, where the envelope meets one threshold
                    // unit. With x0 = 100, v0 = 0, ζ = 0.5 and k = 400, B ≈ 57.7, the amplitude is
                    // ≈ 115.5, and t ≈ 0.475 s.
                    t = Math.log(1.0d / Math.sqrt(B * B + x0Mag * x0Mag)) / r1;
                } else {
                    // critically damped
                    double r1x0 = r1 * x0Mag;
                    double mlog = v02 - r1x0;
                    t = Math.log(Math.abs(1.0d / x0Mag)) / r1;
                    double guess;
                    // Six rounds of fixed-point iteration for the time at which |v0 -
                    // r1·x0|·t·e^(r1 t) decays to 1.
                    double initialGuess = guess = Math.log(Math.abs(1.0d / mlog));
                    for (int iteration = 0; iteration < 6; iteration++) {
                        guess = initialGuess - Math.log(Math.abs(guess / r1));
                    }
                    double guess2 = guess / r1;
                    if ((Double.doubleToRawLongBits(t) & 9223372036854775807L) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(guess2) & 9223372036854775807L) < 9218868437227405312L) {
                            t = Math.max(t, guess2);
                        }
                    } else {
                        t = guess2;
                    }
                    double argLog = -(r1x0 + mlog) / (r1 * mlog);
                    double r1ArgLog = r1 * argLog;
                    double x0Term = Math.exp(r1ArgLog) * x0Mag;
                    double guesstimatedT = Math.exp(r1ArgLog) * (mlog * argLog) + x0Term;
                    if (!Double.isNaN(argLog) && !(argLog <= 0.0d)) {
                        if (argLog > 0.0d && -guesstimatedT < 1.0d) {
                            t = mlog < 0.0d && x0Mag > 0.0d ? 0.0d : t;
                        } else {
                            // Starts Newton at the inflection point of (x0 + m·t)·e^(r1 t) and
                            // solves for the curve reaching -1 rather than +1.
                            t = -(2.0d / r1) - x0Mag / mlog;
                            criticalSign = 1.0d;
                        }
                    }
                    // Newton's method refines the settle time
                    int iteration = 0;
                    while (epsilon > 0.001d && iteration < 100) {
                        iteration++;
                        double r1t = r1 * t;
                        double newT = t - (Math.exp(r1t) * (mlog * t + x0Mag) + criticalSign) / (Math.exp(r1t) * ((r1t + 1.0d) * mlog + r1x0));
                        epsilon = Math.abs(t - newT);
                        t = newT;
                    }
                }
                // Converts seconds to whole milliseconds by truncation, so 0.4749 s becomes 474.
                timeToSettleMs = (long) (t * 1000.0d);
            }
        }
        // Converts milliseconds to nanoseconds, so the result is always a multiple of 1,000,000.
        return timeToSettleMs * 1000000;
    }

    @Override
    public final float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        // Always 0, whatever the arguments.
        return 0.0f;
    }

    public SpringAnimationSpec(float dampingRatio, float stiffness) {
        // Defaults the visibility threshold to 0.01.
        this(dampingRatio, stiffness, 0.01f);
    }
}
