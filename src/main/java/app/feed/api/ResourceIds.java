package app.feed.api;

import com.obtevia.xilnex.mobility.R;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * After changing a value, recompile every class that uses it, or those classes keep the old
 * number.
 */
public final class ResourceIds {
    // upper case
    public final static int resIdUpperA = 2131296669;
    /**
     * For each upper-case letter there is an unsuffixed entry plus suffixes 0 to 2. The numbers
     * are not contiguous across suffixes, so no entry can be computed from its letter by
     * arithmetic.
     */
    public final static int resIdUpperA0 = 2131297246;
    public final static int resIdUpperA1 = 2131297555;
    public final static int resIdUpperA2 = 2131298122;
    /**
     * The unsuffixed upper-case entries rise by one per letter, except after P, which skips a
     * value. Do not derive them from an offset.
     */
    public final static int resIdUpperB = 2131296670;
    public final static int resIdUpperB0 = 2131297247;
    public final static int resIdUpperB1 = 2131297556;
    public final static int resIdUpperB2 = 2131298138;
    public final static int resIdUpperC = 2131296671;
    public final static int resIdUpperC0 = 2131297248;
    public final static int resIdUpperC1 = 2131297585;
    public final static int resIdUpperC2 = 2131298140;
    public final static int resIdUpperD = 2131296672;
    public final static int resIdUpperD0 = 2131297288;
    public final static int resIdUpperD1 = 2131297586;
    public final static int resIdUpperD2 = 2131298141;
    public final static int resIdUpperE = 2131296673;
    public final static int resIdUpperE0 = 2131297305;
    public final static int resIdUpperE1 = 2131297669;
    public final static int resIdUpperE2 = 2131298151;
    public final static int resIdUpperF = 2131296674;
    public final static int resIdUpperF0 = 2131297312;
    public final static int resIdUpperF1 = 2131297673;
    public final static int resIdUpperF2 = 2131298153;
    public final static int resIdUpperG = 2131296675;
    public final static int resIdUpperG0 = 2131297313;
    public final static int resIdUpperG1 = 2131297675;
    public final static int resIdUpperG2 = 2131298159;
    public final static int resIdUpperH = 2131296676;
    public final static int resIdUpperH0 = 2131297351;
    public final static int resIdUpperH1 = 2131297677;
    public final static int resIdUpperH2 = 2131298171;
    public final static int resIdUpperI = 2131296677;
    public final static int resIdUpperI0 = 2131297355;
    public final static int resIdUpperI1 = 2131297691;
    public final static int resIdUpperI2 = 2131298182;
    public final static int resIdUpperJ = 2131296678;
    public final static int resIdUpperJ0 = 2131297357;
    public final static int resIdUpperJ1 = 2131297692;
    public final static int resIdUpperJ2 = 2131298191;
    public final static int resIdUpperK = 2131296679;
    public final static int resIdUpperK0 = 2131297359;
    public final static int resIdUpperK1 = 2131297699;
    public final static int resIdUpperK2 = 2131298192;
    public final static int resIdUpperL = 2131296680;
    public final static int resIdUpperL0 = 2131297361;
    public final static int resIdUpperL1 = 2131297701;
    public final static int resIdUpperL2 = 2131298194;
    public final static int resIdUpperM = 2131296681;
    public final static int resIdUpperM0 = 2131297363;
    public final static int resIdUpperM1 = 2131297729;
    public final static int resIdUpperM2 = 2131298195;
    public final static int resIdUpperN = 2131296682;
    public final static int resIdUpperN0 = 2131297365;
    public final static int resIdUpperN1 = 2131297732;
    public final static int resIdUpperN2 = 2131298206;
    public final static int resIdUpperO = 2131296683;
    public final static int resIdUpperO0 = 2131297367;
    public final static int resIdUpperO1 = 2131297749;
    public final static int resIdUpperO2 = 2131298223;
    public final static int resIdUpperP = 2131296684;
    public final static int resIdUpperP0 = 2131297369;
    public final static int resIdUpperP1 = 2131297760;
    public final static int resIdUpperP2 = 2131298231;
    public final static int resIdUpperQ = 2131296686;
    public final static int resIdUpperQ0 = 2131297371;
    public final static int resIdUpperQ1 = 2131297765;
    public final static int resIdUpperQ2 = 2131298237;
    public final static int resIdUpperR = 2131296687;
    public final static int resIdUpperR0 = 2131297373;
    public final static int resIdUpperR1 = 2131297772;
    public final static int resIdUpperR2 = 2131298238;
    public final static int resIdUpperS = 2131296688;
    public final static int resIdUpperS0 = 2131297383;
    public final static int resIdUpperS1 = 2131297773;
    public final static int resIdUpperS2 = 2131298251;
    public final static int resIdUpperT = 2131296689;
    public final static int resIdUpperT0 = 2131297390;
    public final static int resIdUpperT1 = 2131297779;
    public final static int resIdUpperT2 = 2131298253;
    public final static int resIdUpperU = 2131296690;
    public final static int resIdUpperU0 = 2131297391;
    public final static int resIdUpperU1 = 2131297781;
    public final static int resIdUpperU2 = 2131298361;
    public final static int resIdUpperV = 2131296691;
    public final static int resIdUpperV0 = 2131297394;
    public final static int resIdUpperV1 = 2131297795;
    public final static int resIdUpperV2 = 2131298366;
    public final static int resIdUpperW = 2131296692;
    public final static int resIdUpperW0 = 2131297404;
    public final static int resIdUpperW1 = 2131297805;
    public final static int resIdUpperW2 = 2131298368;
    public final static int resIdUpperX = 2131296693;
    public final static int resIdUpperX0 = 2131297414;
    public final static int resIdUpperX1 = 2131297806;
    public final static int resIdUpperX2 = 2131298370;
    public final static int resIdUpperY = 2131296694;
    public final static int resIdUpperY0 = 2131297419;
    public final static int resIdUpperY1 = 2131297815;
    public final static int resIdUpperY2 = 2131298376;
    public final static int resIdUpperZ = 2131296695;
    public final static int resIdUpperZ0 = 2131297420;
    public final static int resIdUpperZ1 = 2131297822;
    public final static int resIdUpperZ2 = 2131298377;

    // lower case
    public final static int resIdLowerA = 2131296346;
    /**
     * The lower-case letters A to K have suffixes 0 to 3, while L to Z stop at 2. Code looping
     * over suffixes must not assume a fourth entry exists for every letter.
     */
    public final static int resIdLowerA0 = 2131296696;
    public final static int resIdLowerA1 = 2131297422;
    public final static int resIdLowerA2 = 2131297826;
    public final static int resIdLowerA3 = 2131298383;
    /**
     * The unsuffixed lower-case entries for A and B stand apart from the run that begins at C, so
     * an offset from A does not reach the other letters.
     */
    public final static int resIdLowerB = 2131296350;
    public final static int resIdLowerB0 = 2131296697;
    public final static int resIdLowerB1 = 2131297424;
    public final static int resIdLowerB2 = 2131297827;
    public final static int resIdLowerB3 = 2131298384;
    public final static int resIdLowerC = 2131296645;
    public final static int resIdLowerC0 = 2131296698;
    public final static int resIdLowerC1 = 2131297426;
    public final static int resIdLowerC2 = 2131297832;
    public final static int resIdLowerC3 = 2131298396;
    public final static int resIdLowerD = 2131296646;
    public final static int resIdLowerD0 = 2131296699;
    public final static int resIdLowerD1 = 2131297428;
    public final static int resIdLowerD2 = 2131297834;
    public final static int resIdLowerD3 = 2131298416;
    public final static int resIdLowerE = 2131296647;
    public final static int resIdLowerE0 = 2131296700;
    public final static int resIdLowerE1 = 2131297430;
    public final static int resIdLowerE2 = 2131297838;
    public final static int resIdLowerE3 = 2131298417;
    public final static int resIdLowerF = 2131296648;
    public final static int resIdLowerF0 = 2131296701;
    public final static int resIdLowerF1 = 2131297433;
    public final static int resIdLowerF2 = 2131297840;
    public final static int resIdLowerF3 = 2131298419;
    public final static int resIdLowerG = 2131296649;
    public final static int resIdLowerG0 = 2131296703;
    public final static int resIdLowerG1 = 2131297435;
    public final static int resIdLowerG2 = 2131297852;
    public final static int resIdLowerG3 = 2131298420;
    public final static int resIdLowerH = 2131296650;
    public final static int resIdLowerH0 = 2131296704;
    public final static int resIdLowerH1 = 2131297437;
    public final static int resIdLowerH2 = 2131297870;
    public final static int resIdLowerH3 = 2131298422;
    public final static int resIdLowerI = 2131296651;
    public final static int resIdLowerI0 = 2131296705;
    public final static int resIdLowerI1 = 2131297439;
    public final static int resIdLowerI2 = 2131297876;
    public final static int resIdLowerI3 = 2131298424;
    public final static int resIdLowerJ = 2131296652;
    public final static int resIdLowerJ0 = 2131296706;
    public final static int resIdLowerJ1 = 2131297441;
    public final static int resIdLowerJ2 = 2131297888;
    public final static int resIdLowerJ3 = 2131298425;
    public final static int resIdLowerK = 2131296653;
    public final static int resIdLowerK0 = 2131296707;
    public final static int resIdLowerK1 = 2131297443;
    public final static int resIdLowerK2 = 2131297931;
    public final static int resIdLowerK3 = 2131298427;
    public final static int resIdLowerL = 2131296654;
    /**
     * From L on, suffix 0 jumps away from the run used by A to K.
     */
    public final static int resIdLowerL0 = 2131297024;
    public final static int resIdLowerL1 = 2131297445;
    public final static int resIdLowerL2 = 2131297933;
    public final static int resIdLowerM = 2131296655;
    public final static int resIdLowerM0 = 2131297043;
    public final static int resIdLowerM1 = 2131297447;
    public final static int resIdLowerM2 = 2131297941;
    public final static int resIdLowerN = 2131296656;
    public final static int resIdLowerN0 = 2131297047;
    public final static int resIdLowerN1 = 2131297450;
    public final static int resIdLowerN2 = 2131297966;
    public final static int resIdLowerO = 2131296657;
    public final static int resIdLowerO0 = 2131297054;
    public final static int resIdLowerO1 = 2131297451;
    public final static int resIdLowerO2 = 2131298007;
    public final static int resIdLowerP = 2131296658;
    public final static int resIdLowerP0 = 2131297069;
    public final static int resIdLowerP1 = 2131297458;
    public final static int resIdLowerP2 = 2131298009;
    public final static int resIdLowerQ = 2131296659;
    public final static int resIdLowerQ0 = 2131297070;
    public final static int resIdLowerQ1 = 2131297463;
    public final static int resIdLowerQ2 = 2131298011;
    public final static int resIdLowerR = 2131296660;
    public final static int resIdLowerR0 = 2131297076;
    public final static int resIdLowerR1 = 2131297485;
    public final static int resIdLowerR2 = 2131298041;
    public final static int resIdLowerS = 2131296661;
    public final static int resIdLowerS0 = 2131297081;
    public final static int resIdLowerS1 = 2131297488;
    public final static int resIdLowerS2 = 2131298088;
    public final static int resIdLowerT = 2131296662;
    public final static int resIdLowerT0 = 2131297082;
    public final static int resIdLowerT1 = 2131297507;
    public final static int resIdLowerT2 = 2131298089;
    public final static int resIdLowerU = 2131296663;
    public final static int resIdLowerU0 = 2131297087;
    public final static int resIdLowerU1 = 2131297529;
    public final static int resIdLowerU2 = 2131298092;
    public final static int resIdLowerV = 2131296664;
    public final static int resIdLowerV0 = 2131297096;
    public final static int resIdLowerV1 = 2131297531;
    public final static int resIdLowerV2 = 2131298103;
    public final static int resIdLowerW = 2131296665;
    public final static int resIdLowerW0 = 2131297098;
    public final static int resIdLowerW1 = 2131297537;
    public final static int resIdLowerW2 = 2131298104;
    public final static int resIdLowerX = 2131296666;
    public final static int resIdLowerX0 = 2131297103;
    public final static int resIdLowerX1 = 2131297538;
    public final static int resIdLowerX2 = 2131298112;
    public final static int resIdLowerY = 2131296667;
    public final static int resIdLowerY0 = 2131297114;
    public final static int resIdLowerY1 = 2131297550;
    public final static int resIdLowerY2 = 2131298113;
    public final static int resIdLowerZ = 2131296668;
    public final static int resIdLowerZ0 = 2131297202;
    public final static int resIdLowerZ1 = 2131297553;
    public final static int resIdLowerZ2 = 2131298121;

    public static final int barcodeItemDetail = R.id.barcode_item_detail;
    public static final int barcodeItemName = R.id.barcode_item_name;
    public static final int barcodeItemType = R.id.barcode_item_type;
    public static final int firstChipGroup = R.id.first_chip_group;
    public static final int lotBarcode = R.id.lot_barcode;
    public static final int lotQuantity = R.id.lot_quantity;
    public static final int lotQuantityLayout = R.id.lot_quantity_layout;
    public static final int matrixItemList = R.id.matrix_item_list;
    public static final int matrixXLabel = R.id.matrix_x_label;
    public static final int matrixXSpinner = R.id.matrix_x_spinner;
    public static final int matrixYLabel = R.id.matrix_y_label;
    public static final int matrixYSpinner = R.id.matrix_y_spinner;
    public static final int optionalRow = R.id.optional_row;
    public static final int productQuantity = R.id.product_quantity;
    public static final int secondChipGroup = R.id.second_chip_group;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
