/*
 * Walks the string with a single moving index. It trims both ends, accepts an optional sign, and
 * then reads either a 0x or 0X hex mantissa that must be followed by a p exponent, or decimal
 * digits with an optional fraction. Decimal input may instead be the exact word NaN or Infinity.
 * An optional exponent and one trailing f or d may follow.
 */
package unnamed;

public abstract class FloatStringValidator extends StringUtils {
    // Checks whether the string is a decimal or hexadecimal floating-point literal
    public static final boolean isValidFloatString(String str) {
        int lastIndex = str.length() - 1;
        int i;
        // Every character at or below the space code point counts as blank. An empty or all-blank
        // string returns false.
        for (i = 0; i <= lastIndex && str.charAt(i) <= ' '; i++) {}
        if (i > lastIndex) {
            return false;
        }
        for (; lastIndex > i && str.charAt(lastIndex) <= ' '; lastIndex--) {}
        if (str.charAt(i) == '+' || str.charAt(i) == '-') {
            i++;
        }
        if (i > lastIndex) {
            return false;
        }
        boolean hex;
        if (str.charAt(i) == '0') {
            int next = i + 1;
            if (next > lastIndex) {
                // A lone "0", with or without a sign, is accepted.
                return true;
            }
            // OR-ing with 0x20 folds 'X' to 'x' (120), so both prefixes start the hex form.
            if ((str.charAt(next) | 0x20) == 120) {
                i += 2;
                int end;
                for (end = i; end <= lastIndex; end++) {
                    char c = str.charAt(end);
                    // Thanks to the unsigned 16-bit wrap, c - 48 becomes huge for characters below
                    // '0', so one compare tests 0-9. The second compare tests a-f in either case.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasInteger = i != end;
                if (end <= lastIndex) {
                    boolean hasFraction;
                    if (str.charAt(end) == '.') {
                        end++;
                        int fractionEnd;
                        for (fractionEnd = end; fractionEnd <= lastIndex; fractionEnd++) {
                            char c = str.charAt(fractionEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFraction = end != fractionEnd;
                        end = fractionEnd;
                    } else {
                        hasFraction = false;
                    }
                    // At least one hex digit must appear on one side of the point, so "0x.p1"
                    // fails.
                    if (hasInteger || hasFraction) {
                        i = end;
                    } else {
                        i = -1;
                    }
                } else {
                    i = -1;
                }
                // A hex mantissa must be followed by more text, which must be the 'p' exponent, so
                // "0x1" returns false.
                if (i == -1 || i > lastIndex) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int end;
            for (end = i; end <= lastIndex && (str.charAt(end) - 48 & 0xffff) < 10; end++) {}
            boolean hasInteger = i != end;
            if (end > lastIndex) {
                i = end;
            } else {
                boolean hasFraction;
                if (str.charAt(end) == '.') {
                    end++;
                    for (i = end; i <= lastIndex && (str.charAt(i) - 48 & 0xffff) < 10; i++) {}
                    hasFraction = end != i;
                } else {
                    i = end;
                    hasFraction = false;
                }
                // When there are no digits at all, the remaining length picks the only word
                // allowed, matched case-sensitively. For "-Infinity", i is 1 and lastIndex is 8,
                // which equals i + 7.
                if (!hasInteger && !hasFraction) {
                    String special;
                    if (lastIndex == i + 2) {
                        special = "NaN";
                    } else if (lastIndex == i + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(str, special, i, false) != i) {
                        i = -1;
                    } else {
                        i = lastIndex + 1;
                    }
                }
            }
            if (i == -1) {
                return false;
            }
            // The mantissa has used up all the input, as in "1." or ".5".
            if (i > lastIndex) {
                return true;
            }
        }
        int exponent = i + 1;
        int marker = str.charAt(i) | 0x20;
        // If this is not an exponent marker ('e', or 'p' for hex), a decimal literal may still end
        // with a single f or d, as in "1f".
        if (marker != (hex ? 112 : 101)) {
            return !hex && (marker == 102 || marker == 100) && exponent > lastIndex;
        }
        // A marker with nothing after it, as in "1e", fails, and so does a marker followed only by
        // a sign.
        if (exponent > lastIndex) {
            return false;
        }
        if (str.charAt(exponent) == '+' || str.charAt(exponent) == '-') {
            exponent = i + 2;
            if (exponent > lastIndex) {
                return false;
            }
        }
        for (; exponent <= lastIndex && (str.charAt(exponent) - 48 & 0xffff) < 10; exponent++) {}
        if (exponent > lastIndex) {
            return true;
        }
        // After the exponent digits, at most one f or d may remain, as in "1e5d".
        if (exponent == lastIndex) {
            int suffix = str.charAt(exponent) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
