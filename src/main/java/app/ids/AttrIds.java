/*
 * Holds fixed integer arrays and, for each array, named index constants whose values equal the K
 * in their names, so an entry is read as styleableN[styleableNIndexK]. The class declares no
 * methods and holds no state beyond these public static final fields. The constants are
 * interleaved across arrays rather than grouped by array, so the one for a given array is found by
 * its name, not by where it sits. The array fields are final references, but their elements can
 * still be written, and every caller reads the same shared arrays.
 */
package app.ids;

/**
 * Attribute arrays in resource-table order; each {@code styleableNIndexK} constant
 * is the position K of an attribute within array {@code styleableN}.
 */
public final class AttrIds {

    /**
     * Each constant equals its own K, so styleable4Index5 is 5 and styleable4[styleable4Index5] is
     * 2130903497. The name only tells which array the number belongs to; the same 5 used with
     * another array reads an unrelated entry.
     */
    public static final int styleable4Index5 = 5;
    /**
     * Selects 2130903213 from styleable7, the 30th of its 41 entries.
     */
    public static final int styleable7Index29 = 29;
    public static final int styleable20Index4 = 4;
    public static final int styleable29Index10 = 10;
    public static final int styleable32Index20 = 20;
    public static final int styleable4Index6 = 6;
    public static final int styleable7Index30 = 30;
    public static final int styleable15Index0 = 0;
    public static final int styleable20Index8 = 8;
    public static final int styleable29Index11 = 11;
    public static final int styleable32Index21 = 21;
    public static final int styleable4Index7 = 7;
    public static final int styleable7Index31 = 31;
    public static final int styleable15Index1 = 1;
    public static final int styleable20Index9 = 9;
    public static final int styleable29Index12 = 12;
    public static final int styleable32Index22 = 22;
    public static final int styleable4Index8 = 8;
    public static final int styleable7Index32 = 32;
    public static final int styleable15Index2 = 2;
    public static final int styleable29Index13 = 13;
    public static final int styleable32Index23 = 23;
    public static final int styleable4Index9 = 9;
    public static final int styleable7Index33 = 33;
    public static final int styleable15Index3 = 3;
    /**
     * styleable21 and styleable22 hold the same two values, so index 0 reads 2130903163 from
     * either array.
     */
    public static final int styleable21Index0 = 0;
    public static final int styleable29Index14 = 14;
    public static final int styleable32Index24 = 24;
    public static final int styleable4Index10 = 10;
    public static final int styleable7Index34 = 34;
    public static final int styleable21Index1 = 1;
    public static final int styleable29Index15 = 15;
    public static final int styleable32Index25 = 25;
    public static final int styleable4Index11 = 11;
    public static final int styleable7Index35 = 35;
    public static final int styleable16Index0 = 0;
    public static final int styleable29Index16 = 16;
    public static final int styleable32Index26 = 26;
    public static final int styleable7Index36 = 36;
    public static final int styleable22Index0 = 0;
    public static final int styleable29Index17 = 17;
    public static final int styleable32Index27 = 27;
    public static final int styleable5Index0 = 0;
    public static final int styleable7Index38 = 38;
    public static final int styleable17Index0 = 0;
    public static final int styleable22Index1 = 1;
    public static final int styleable29Index18 = 18;
    public static final int styleable32Index28 = 28;
    public static final int styleable5Index1 = 1;
    public static final int styleable7Index39 = 39;
    public static final int styleable17Index1 = 1;
    public static final int styleable29Index19 = 19;
    public static final int styleable32Index29 = 29;
    public static final int styleable5Index2 = 2;
    public static final int styleable7Index40 = 40;
    public static final int styleable17Index2 = 2;
    public static final int styleable23Index0 = 0;
    public static final int styleable29Index20 = 20;
    public static final int styleable32Index30 = 30;
    public static final int styleable5Index3 = 3;
    public static final int styleable17Index3 = 3;
    public static final int styleable23Index1 = 1;
    public static final int styleable29Index21 = 21;
    public static final int styleable32Index31 = 31;
    public static final int styleable5Index4 = 4;
    public static final int styleable8Index0 = 0;
    public static final int styleable17Index4 = 4;
    public static final int styleable29Index22 = 22;
    public static final int styleable32Index32 = 32;
    public static final int styleable5Index5 = 5;
    public static final int styleable8Index1 = 1;
    public static final int styleable17Index5 = 5;
    public static final int styleable24Index0 = 0;
    public static final int styleable29Index23 = 23;
    public static final int styleable32Index33 = 33;
    public static final int styleable5Index6 = 6;
    public static final int styleable8Index2 = 2;
    public static final int styleable17Index6 = 6;
    public static final int styleable24Index1 = 1;
    public static final int styleable29Index24 = 24;
    public static final int styleable32Index34 = 34;
    public static final int styleable5Index7 = 7;
    public static final int styleable8Index3 = 3;
    public static final int styleable17Index7 = 7;
    public static final int styleable32Index35 = 35;
    public static final int styleable5Index8 = 8;
    public static final int styleable8Index4 = 4;
    public static final int styleable17Index8 = 8;
    public static final int styleable25Index0 = 0;
    public static final int styleable30Index0 = 0;
    public static final int styleable32Index36 = 36;
    public static final int styleable5Index9 = 9;
    public static final int styleable8Index5 = 5;
    public static final int styleable17Index9 = 9;
    public static final int styleable25Index1 = 1;
    public static final int styleable30Index1 = 1;
    public static final int styleable32Index37 = 37;
    public static final int styleable5Index10 = 10;
    public static final int styleable8Index6 = 6;
    public static final int styleable17Index10 = 10;
    public static final int styleable25Index2 = 2;
    public static final int styleable30Index2 = 2;
    public static final int styleable32Index38 = 38;
    public static final int styleable5Index11 = 11;
    public static final int styleable17Index11 = 11;
    public static final int styleable30Index3 = 3;
    public static final int styleable32Index39 = 39;
    public static final int styleable9Index0 = 0;
    public static final int styleable17Index12 = 12;
    public static final int styleable26Index0 = 0;
    public static final int styleable30Index4 = 4;
    public static final int styleable32Index40 = 40;
    /**
     * Selects 2130903166 from styleable6; no other constant here names a position in that array.
     */
    public static final int styleable6Index3 = 3;
    public static final int styleable9Index1 = 1;
    public static final int styleable17Index13 = 13;
    public static final int styleable30Index5 = 5;
    public static final int styleable32Index41 = 41;
    public static final int styleable9Index2 = 2;
    public static final int styleable17Index14 = 14;
    public static final int styleable27Index0 = 0;
    public static final int styleable30Index6 = 6;
    public static final int styleable32Index42 = 42;
    public static final int styleable7Index0 = 0;
    public static final int styleable9Index3 = 3;
    public static final int styleable17Index15 = 15;
    public static final int styleable27Index1 = 1;
    public static final int styleable30Index7 = 7;
    public static final int styleable32Index43 = 43;
    public static final int styleable7Index1 = 1;
    public static final int styleable9Index4 = 4;
    public static final int styleable17Index16 = 16;
    public static final int styleable27Index2 = 2;
    public static final int styleable30Index8 = 8;
    public static final int styleable32Index44 = 44;
    public static final int styleable7Index2 = 2;
    public static final int styleable9Index5 = 5;
    /**
     * Selects 2130903818 from styleable17. The same value sits at styleable20[8], so equal numbers
     * can need different index constants depending on the array.
     */
    public static final int styleable17Index19 = 19;
    public static final int styleable27Index3 = 3;
    public static final int styleable30Index9 = 9;
    public static final int styleable32Index45 = 45;
    public static final int styleable7Index3 = 3;
    public static final int styleable9Index6 = 6;
    public static final int styleable17Index20 = 20;
    public static final int styleable27Index4 = 4;
    public static final int styleable30Index10 = 10;
    public static final int styleable32Index46 = 46;
    public static final int styleable1Index0 = 0;
    public static final int styleable7Index4 = 4;
    public static final int styleable9Index7 = 7;
    public static final int styleable27Index5 = 5;
    /**
     * Selects 2130903427 from styleable30; the constants for that array skip positions 11 and 13.
     */
    public static final int styleable30Index12 = 12;
    public static final int styleable32Index47 = 47;
    public static final int styleable1Index1 = 1;
    public static final int styleable7Index5 = 5;
    public static final int styleable9Index8 = 8;
    public static final int styleable18Index1 = 1;
    public static final int styleable27Index6 = 6;
    public static final int styleable30Index14 = 14;
    public static final int styleable32Index48 = 48;
    public static final int styleable1Index2 = 2;
    public static final int styleable7Index6 = 6;
    public static final int styleable9Index9 = 9;
    public static final int styleable18Index2 = 2;
    public static final int styleable27Index7 = 7;
    public static final int styleable32Index49 = 49;
    public static final int styleable1Index3 = 3;
    public static final int styleable7Index7 = 7;
    public static final int styleable9Index10 = 10;
    public static final int styleable18Index3 = 3;
    public static final int styleable27Index8 = 8;
    public static final int styleable31Index0 = 0;
    public static final int styleable32Index50 = 50;
    public static final int styleable1Index4 = 4;
    public static final int styleable7Index8 = 8;
    public static final int styleable9Index11 = 11;
    public static final int styleable18Index4 = 4;
    public static final int styleable27Index9 = 9;
    public static final int styleable32Index51 = 51;
    public static final int styleable1Index5 = 5;
    public static final int styleable7Index9 = 9;
    public static final int styleable9Index12 = 12;
    public static final int styleable18Index5 = 5;
    /**
     * styleable32Index0 reads 16842766, the first of the 62 entries in the largest array here.
     */
    public static final int styleable32Index0 = 0;
    public static final int styleable32Index54 = 54;
    public static final int styleable1Index6 = 6;
    public static final int styleable7Index10 = 10;
    public static final int styleable9Index13 = 13;
    public static final int styleable18Index6 = 6;
    public static final int styleable28Index0 = 0;
    public static final int styleable32Index1 = 1;
    public static final int styleable32Index55 = 55;
    public static final int styleable1Index7 = 7;
    public static final int styleable7Index11 = 11;
    public static final int styleable9Index14 = 14;
    public static final int styleable18Index7 = 7;
    public static final int styleable28Index1 = 1;
    public static final int styleable32Index2 = 2;
    public static final int styleable32Index56 = 56;
    public static final int styleable7Index12 = 12;
    public static final int styleable9Index15 = 15;
    public static final int styleable18Index8 = 8;
    public static final int styleable28Index2 = 2;
    public static final int styleable32Index3 = 3;
    public static final int styleable32Index57 = 57;
    public static final int styleable2Index0 = 0;
    public static final int styleable7Index13 = 13;
    public static final int styleable9Index16 = 16;
    public static final int styleable28Index3 = 3;
    public static final int styleable32Index4 = 4;
    public static final int styleable32Index58 = 58;
    public static final int styleable2Index1 = 1;
    public static final int styleable7Index14 = 14;
    public static final int styleable19Index0 = 0;
    public static final int styleable28Index4 = 4;
    public static final int styleable32Index5 = 5;
    public static final int styleable32Index59 = 59;
    public static final int styleable7Index15 = 15;
    public static final int styleable10Index0 = 0;
    public static final int styleable19Index1 = 1;
    public static final int styleable28Index5 = 5;
    public static final int styleable32Index6 = 6;
    public static final int styleable32Index60 = 60;
    public static final int styleable3Index0 = 0;
    public static final int styleable7Index16 = 16;
    public static final int styleable10Index1 = 1;
    public static final int styleable19Index2 = 2;
    public static final int styleable28Index6 = 6;
    public static final int styleable32Index7 = 7;
    public static final int styleable32Index61 = 61;
    public static final int styleable3Index1 = 1;
    public static final int styleable7Index17 = 17;
    public static final int styleable19Index3 = 3;
    public static final int styleable28Index7 = 7;
    public static final int styleable32Index8 = 8;
    public static final int styleable3Index2 = 2;
    public static final int styleable7Index18 = 18;
    public static final int styleable11Index0 = 0;
    public static final int styleable19Index4 = 4;
    public static final int styleable32Index9 = 9;
    public static final int styleable33Index0 = 0;
    public static final int styleable3Index3 = 3;
    public static final int styleable7Index19 = 19;
    public static final int styleable11Index1 = 1;
    public static final int styleable19Index5 = 5;
    /**
     * Selects 2130903842, the lowest value in styleable29's mostly consecutive run.
     */
    public static final int styleable29Index0 = 0;
    public static final int styleable32Index10 = 10;
    public static final int styleable33Index1 = 1;
    public static final int styleable3Index4 = 4;
    public static final int styleable7Index20 = 20;
    public static final int styleable19Index6 = 6;
    public static final int styleable29Index1 = 1;
    public static final int styleable32Index11 = 11;
    public static final int styleable33Index2 = 2;
    public static final int styleable3Index5 = 5;
    public static final int styleable7Index21 = 21;
    public static final int styleable12Index0 = 0;
    public static final int styleable19Index7 = 7;
    public static final int styleable29Index2 = 2;
    public static final int styleable32Index12 = 12;
    public static final int styleable3Index6 = 6;
    public static final int styleable7Index22 = 22;
    public static final int styleable19Index8 = 8;
    public static final int styleable29Index3 = 3;
    public static final int styleable32Index13 = 13;
    public static final int styleable7Index23 = 23;
    public static final int styleable13Index0 = 0;
    public static final int styleable19Index9 = 9;
    public static final int styleable29Index4 = 4;
    public static final int styleable32Index14 = 14;
    /**
     * Selects 2130903113. That value also appears at styleable5[1], styleable17[6] and
     * styleable28[4].
     */
    public static final int styleable4Index0 = 0;
    public static final int styleable7Index24 = 24;
    public static final int styleable13Index1 = 1;
    public static final int styleable29Index5 = 5;
    public static final int styleable32Index15 = 15;
    public static final int styleable4Index1 = 1;
    public static final int styleable7Index25 = 25;
    public static final int styleable20Index0 = 0;
    public static final int styleable29Index6 = 6;
    public static final int styleable32Index16 = 16;
    public static final int styleable4Index2 = 2;
    public static final int styleable7Index26 = 26;
    public static final int styleable14Index0 = 0;
    public static final int styleable20Index1 = 1;
    public static final int styleable29Index7 = 7;
    public static final int styleable32Index17 = 17;
    public static final int styleable4Index3 = 3;
    public static final int styleable7Index27 = 27;
    public static final int styleable14Index1 = 1;
    public static final int styleable20Index2 = 2;
    public static final int styleable29Index8 = 8;
    public static final int styleable32Index18 = 18;
    public static final int styleable4Index4 = 4;
    public static final int styleable7Index28 = 28;
    public static final int styleable14Index2 = 2;
    public static final int styleable20Index3 = 3;
    public static final int styleable29Index9 = 9;
    public static final int styleable32Index19 = 19;

    /**
     * Eight entries, read through styleable1Index0 to styleable1Index7; index 7 holds 2130903816.
     * The value at index 3, 2130903357, also sits at styleable4[1], styleable17[9] and
     * styleable28[6].
     */
    public static final int[] styleable1 = {
        16842964, 16843919, 16844096, 2130903357, 2130903383, 2130903588, 2130903589, 2130903816,
    };

    /**
     * Two entries: 2130903586 at styleable2Index0 and 2130903587 at styleable2Index1.
     */
    public static final int[] styleable2 = {
        2130903586, 2130903587,
    };

    /**
     * Seven ascending entries, covered by styleable3Index0 through styleable3Index6; index 6 holds
     * 2130903963.
     */
    public static final int[] styleable3 = {
        2130903105, 2130903115, 2130903117, 2130903464, 2130903633, 2130903670, 2130903963,
    };

    /**
     * Twelve entries over two rows, with the second row starting at index 8. So styleable4Index9
     * reads 2130903514, and styleable4Index11 reads 2130903640, the last slot.
     */
    public static final int[] styleable4 = {
        2130903113, 2130903357, 2130903491, 2130903494, 2130903496, 2130903497, 2130903500, 2130903512,
        2130903513, 2130903514, 2130903520, 2130903640,
    };

    /**
     * Thirteen entries. styleable5Index11 selects 2130903772, a value that recurs in styleable7,
     * styleable17, styleable20, styleable23 and styleable32, each time at its own position.
     */
    public static final int[] styleable5 = {
        16843840, 2130903113, 2130903124, 2130903125, 2130903126, 2130903127, 2130903128, 2130903130,
        2130903131, 2130903132, 2130903441, 2130903772, 2130903775,
    };

    /**
     * Thirteen entries, of which position 3 alone has a named constant.
     */
    public static final int[] styleable6 = {
        16843071, 16843072, 2130903165, 2130903166, 2130903167, 2130903169, 2130903170, 2130903171,
        2130903267, 2130903268, 2130903269, 2130903270, 2130903271,
    };

    /**
     * Forty-one entries, indices 0 to 40, so styleable7Index40 (2130903903) is the last valid
     * position. Index 6 holds 2130903178, which is also styleable20[2].
     */
    public static final int[] styleable7 = {
        16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903178, 2130903179, 2130903180,
        2130903181, 2130903183, 2130903184, 2130903185, 2130903187, 2130903188, 2130903189, 2130903190,
        2130903191, 2130903192, 2130903193, 2130903198, 2130903199, 2130903200, 2130903202, 2130903208,
        2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903370, 2130903455,
        2130903467, 2130903472, 2130903754, 2130903772, 2130903775, 2130903780, 2130903899, 2130903903,
    };

    /**
     * Seven entries, read through styleable8Index0 to styleable8Index6; index 4 holds 2130903771.
     */
    public static final int[] styleable8 = {
        2130903177, 2130903194, 2130903195, 2130903196, 2130903771, 2130903787, 2130903789,
    };

    /**
     * Seventeen entries, with the third row holding only index 16 (2130903932). Indices 3 to 9
     * step by one, from 2130903384 to 2130903390.
     */
    public static final int[] styleable9 = {
        2130903218, 2130903219, 2130903272, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388,
        2130903389, 2130903390, 2130903636, 2130903759, 2130903761, 2130903817, 2130903921, 2130903922,
        2130903932,
    };

    /**
     * Two entries, 2130903530 and 2130903531, for styleable10Index0 and styleable10Index1.
     */
    public static final int[] styleable10 = {
        2130903530, 2130903531,
    };

    /**
     * Two entries; the value at index 0, 2130903122, is also the sole entry of styleable12.
     */
    public static final int[] styleable11 = {
        2130903122, 2130903123,
    };

    /**
     * One entry, so styleable12Index0 is its only valid index; any larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleable12 = {
        2130903122,
    };

    /**
     * Two entries: 2130903508 at styleable13Index0 and 2130903591 at styleable13Index1.
     */
    public static final int[] styleable13 = {
        2130903508, 2130903591,
    };

    /**
     * Three entries, read through styleable14Index0 to styleable14Index2; index 2 holds
     * 2130903437.
     */
    public static final int[] styleable14 = {
        16843017, 16843264, 2130903437,
    };

    /**
     * Four consecutive values, so the value at index K is 2130903106 plus K; for K = 3 that gives
     * 2130903109.
     */
    public static final int[] styleable15 = {
        2130903106, 2130903107, 2130903108, 2130903109,
    };

    /**
     * A single entry, 16843296, at styleable16Index0.
     */
    public static final int[] styleable16 = {
        16843296,
    };

    /**
     * Twenty-one entries. styleable17Index19 and styleable17Index20 pick 2130903818 and
     * 2130903819, the last two, which also close styleable20 at indices 8 and 9.
     */
    public static final int[] styleable17 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903113, 2130903114, 2130903281,
        2130903357, 2130903466, 2130903468, 2130903469, 2130903470, 2130903473, 2130903474, 2130903754,
        2130903772, 2130903775, 2130903818, 2130903819,
    };

    /**
     * Nine entries, with named constants running from styleable18Index1 (2130903307) to
     * styleable18Index8 (2130903986, the last).
     */
    public static final int[] styleable18 = {
        16843277, 2130903307, 2130903308, 2130903309, 2130903310, 2130903744, 2130903984, 2130903985,
        2130903986,
    };

    /**
     * Ten entries. The first four match styleable17 indices 1 to 4, and styleable19Index9 reads
     * 2130903514, the same value as styleable4[9].
     */
    public static final int[] styleable19 = {
        16843191, 16843192, 16843193, 16843194, 2130903492, 2130903501, 2130903502, 2130903509,
        2130903510, 2130903514,
    };

    /**
     * Ten entries, with constants for indices 0 to 4, 8 and 9; styleable20Index4 reads 2130903754
     * and styleable20Index8 reads 2130903818.
     */
    public static final int[] styleable20 = {
        16843237, 2130903168, 2130903178, 2130903180, 2130903754, 2130903772, 2130903775, 2130903812,
        2130903818, 2130903819,
    };

    /**
     * Two entries, equal in value and order to styleable22's.
     */
    public static final int[] styleable21 = {
        2130903163, 2130903960,
    };

    /**
     * A separate array object from styleable21, so writing an element of one does not change the
     * other.
     */
    public static final int[] styleable22 = {
        2130903163, 2130903960,
    };

    /**
     * Two entries, 2130903772 then 2130903775. The same pair sits side by side in styleable5,
     * styleable7, styleable17, styleable20 and styleable32.
     */
    public static final int[] styleable23 = {
        2130903772, 2130903775,
    };

    /**
     * Two entries, both repeated in styleable25 one place higher, so styleable24Index0 and
     * styleable25Index1 read the same value, 16844159.
     */
    public static final int[] styleable24 = {
        16844159, 2130903590,
    };

    /**
     * Three entries; index 0, 16842804, matches styleable7[0] and styleable33[0].
     */
    public static final int[] styleable25 = {
        16842804, 16844159, 2130903590,
    };

    /**
     * One entry, 2130903129, read by styleable26Index0.
     */
    public static final int[] styleable26 = {
        2130903129,
    };

    /**
     * Ten entries with 2130903281 absent, so indices 0 to 4 hold 2130903276 plus the index, and
     * indices 5 to 9 hold 2130903277 plus the index. For example, index 5 gives 2130903282.
     */
    public static final int[] styleable27 = {
        2130903276, 2130903277, 2130903278, 2130903279, 2130903280, 2130903282, 2130903283, 2130903284,
        2130903285, 2130903286,
    };

    /**
     * Eight entries, read through styleable28Index0 to styleable28Index7; index 7 holds
     * 2130903631.
     */
    public static final int[] styleable28 = {
        16843039, 2130903073, 2130903089, 2130903110, 2130903113, 2130903114, 2130903357, 2130903631,
    };

    /**
     * Twenty-five entries. Indices 0 to 21 hold 2130903842 plus the index; 2130903864 is skipped,
     * so indices 22 to 24 hold 2130903843 plus the index, and styleable29Index22 reads 2130903865.
     */
    public static final int[] styleable29 = {
        2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849,
        2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130903855, 2130903856, 2130903857,
        2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 2130903865, 2130903866,
        2130903867,
    };

    /**
     * Sixteen entries; styleable30Index14 reads 2130903874, the second-to-last.
     */
    public static final int[] styleable30 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130903427, 2130903435, 2130903874, 2130903902,
    };

    /**
     * One entry, 2130903900, read by styleable31Index0.
     */
    public static final int[] styleable31 = {
        2130903900,
    };

    /**
     * Sixty-two entries in rows of eight, so index K sits in row K / 8 at column K % 8. For
     * example, styleable32Index54 is row 6, column 6, which holds 2130903804.
     */
    public static final int[] styleable32 = {
        16842766, 16842906, 16843088, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143,
        2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903287, 2130903288,
        2130903289, 2130903290, 2130903291, 2130903292, 2130903362, 2130903363, 2130903364, 2130903365,
        2130903366, 2130903367, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379,
        2130903380, 2130903451, 2130903452, 2130903453, 2130903454, 2130903458, 2130903459, 2130903460,
        2130903461, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903709, 2130903710,
        2130903711, 2130903731, 2130903732, 2130903733, 2130903772, 2130903775, 2130903804, 2130903805,
        2130903806, 2130903807, 2130903808, 2130903826, 2130903827, 2130903828,
    };

    /**
     * Three entries; styleable33Index1 and styleable33Index2 read 2130903368 and 2130903369.
     */
    public static final int[] styleable33 = {
        16842804, 2130903368, 2130903369,
    };
}
