/*
 * Shared limits and pure helpers for light settings: range checks, the flash on/off rule driven by
 * game time, and parsing a seconds string typed by a user into tenths.
 */
package jp.torbeno.aviationlights;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.OptionalInt;

/** Periods are entered in seconds and stored in tenths of a second (0.5–25.5 s). */
public final class LightSettings {
	public static final int DEFAULT_PERIOD = 15;
	public static final int MIN_PERIOD = 5;
	public static final int MAX_PERIOD = 255;
	public static final int MAX_GROUP = 512;
	/**
	 * Chebyshev search radius in blocks used by connected.
	 */
	public static final int SYNC_RADIUS = 2;

	private LightSettings() {}

	public static boolean valid(int brightness, int period) {
		return brightness >= 0 && brightness <= 2 && period >= MIN_PERIOD && period <= MAX_PERIOD;
	}

	public static boolean lit(long gameTime, int period, boolean flashing) {
		if (!flashing) return true;
		// Doubling a period in tenths gives the cycle in ticks at 20 ticks per second, lit for
		// about the first two thirds; period 5 gives a 10-tick cycle, lit while the tick mod 10 is
		// below 7.
		int cycle = Math.clamp(period, MIN_PERIOD, MAX_PERIOD) * 2;
		return Math.floorMod(gameTime, cycle) < Math.round(cycle * 2.0F / 3.0F);
	}

	/** Returns validated tenths of a second, rounded half away from zero. Inputs are length-bounded. */
	public static OptionalInt parsePeriod(String input) {
		if (input == null || input.length() > 32) return OptionalInt.empty();
		String normalized = input.trim().replace(',', '.');
		// Accepts an optional plus sign and a decimal with comma or dot, such as "1,25" or ".5";
		// minus signs, exponents and letters are refused.
		if (!normalized.matches("[+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)")) return OptionalInt.empty();
		try {
			BigDecimal seconds = new BigDecimal(normalized);
			if (seconds.compareTo(new BigDecimal("0.5")) < 0
					|| seconds.compareTo(new BigDecimal("25.5")) > 0) return OptionalInt.empty();
			// 1.25 s becomes 12.5 tenths and rounds up to 13; the range check above keeps the
			// result within 5–255.
			return OptionalInt.of(seconds.movePointRight(1).setScale(0, RoundingMode.HALF_UP).intValueExact());
		} catch (ArithmeticException | NumberFormatException e) {
			return OptionalInt.empty();
		}
	}
}
