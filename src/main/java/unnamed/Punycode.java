/*
 * Supplies the "xn--" prefix as encoded bytes, the bias adaptation step and the digit-to-character
 * mapping. It uses base 36 with tmin 1, tmax 26, skew 38 and damp 700.
 */
package unnamed;

/**
 * Punycode helpers.
 */
public abstract class Punycode
{
  public static final TlsOptions PREFIX;

  private static final int TMIN=1;

  private static final int TMAX=26;

  private static final int SKEW=38;

  private static final int DAMP=700;

  private static final int BASE=36;

  static
  {
    TlsOptions companion = TlsOptions.EMPTY;
    PREFIX = MultiStrategy.encodeUtf8("xn--");
  }

  public static int adaptBias(int delta, int numberOfChars,boolean firstTime)
  {
    int scaled;
    if(firstTime)
    {
      scaled = delta / DAMP;
    }
    else
    {
      scaled = delta / 2;
    }
    scaled = scaled / numberOfChars + scaled;

    int k = 0;
    // Divides by 35 while the value is above 455, adding 36 per step. Example with delta 10000, 2
    // chars and the first call: 10000/700 = 14, then 14/2 + 14 = 21, the loop is skipped, and
    // 36*21/59 = 12.
    while(scaled > ((BASE - TMIN) * TMAX) / 2)
    {
      scaled /= BASE - TMIN;
      k += BASE;
    }

    return (BASE * scaled) / (scaled + SKEW) + k;
  }

  /**
   * Converts the Punycode digit [0..35] to [0x61..0x7A, 0x30..0x39]
   */
  public static int digitToChar(int d)
  {
    if(d >= BASE)
    {
      throw new IllegalStateException(("unexpected digit: " + d).toString());
    }

    if(d < 26)
    {
      // Digits 0 to 25 map to 97..122, and digits 26 to 35 map to 48..57 by adding 22.
      return d + 97;
    }
    return d + 22;
  }
}
