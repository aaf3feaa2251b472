/*
 * Three index constants, 0, 1 and 2, each matching a position in the three-entry optionIds array,
 * all set once in the static block.
 */
package app.syterio.jogu.common;

public final class ChoiceIds {

  public static final int optionOne;

  public static final int optionTwo;

  public static final int optionThree;

  public static final int[] optionIds;

  static {
    optionOne = 0;
    optionTwo = 1;
    optionThree = 2;
    optionIds = new int[] {
      0x7f0300cd,
      0x7f0300ce,
      0x7f0300cf
    };
  }
}
