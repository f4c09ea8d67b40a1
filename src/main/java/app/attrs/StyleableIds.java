/*
 * Holds fixed tables of integer identifiers as public static int arrays, one per named set, with
 * no methods or other state. Every array lists its values in strictly ascending order, and several
 * values recur across sets, so each table is its own copy rather than a view of a shared list. The
 * arrays are final only as references, so any caller can still overwrite their elements at
 * runtime.
 */
package app.attrs;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so Java supplies a public one
 * even though every member is static.
 */
public final class StyleableIds {
    /**
     * Each array's length and order are fixed by its initializer; inserting a value at its sorted
     * position shifts the index of every value after it.
     */
    public static final int[] attrSetA = {2130969192, 2130969193, 2130969194};
    public static final int[] attrSetB = {16843039, 16843040, 16843840, 2130968649, 2130968663, 2130968664, 2130968665,
            2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969032, 2130969333, 2130969335, 2130969336,
            2130969339, 2130969411, 2130969414};
    /**
     * 16843039 also appears in attrSetB, attrSetY and attrSetUpperB; editing one array does not
     * change the others.
     */
    public static final int[] attrSetC = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968732,
            2130968733, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745,
            2130968746, 2130968747, 2130968748, 2130968749, 2130968754, 2130968755, 2130968756, 2130968758, 2130968772,
            2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968947, 2130969045, 2130969058,
            2130969062, 2130969393, 2130969411, 2130969414, 2130969421, 2130969559, 2130969574};
    public static final int[] attrSetD = {2130968731, 2130968750, 2130968751, 2130968752, 2130969408, 2130969427, 2130969428};
    public static final int[] attrSetE = {2130968768, 2130968771};
    public static final int[] attrSetF = {2130968769, 2130969249, 2130969409};
    public static final int[] attrSetG = {2130968661, 2130968662};
    /**
     * Holds only the first value of attrSetG, as a separate one-element array.
     */
    public static final int[] attrSetH = {2130968661};
    public static final int[] attrSetI = {2130969107, 2130969200};
    public static final int[] attrSetJ = {16843017, 16843264, 2130969028};
    public static final int[] attrSetK = {16843296};
    public static final int[] attrSetL = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968649, 2130968650,
            2130968863, 2130968933, 2130969057, 2130969059, 2130969060, 2130969061, 2130969063, 2130969064, 2130969393,
            2130969411, 2130969414, 2130969461, 2130969462};
    public static final int[] attrSetM = {2130968730, 2130969408, 2130969428};
    public static final int[] attrSetN = {16843277, 2130968888, 2130968889, 2130968890, 2130968891, 2130969320, 2130969379,
            2130969683, 2130969684, 2130969685};
    public static final int[] attrSetO = {16843191, 16843192, 16843193, 16843194, 2130969088, 2130969100, 2130969101,
            2130969108, 2130969109, 2130969113};
    public static final int[] attrSetP = {2130968705, 2130969646};
    /**
     * attrSetP and attrSetQ hold the same two values but are distinct array objects, so == between
     * them is false and writing to one leaves the other unchanged.
     */
    public static final int[] attrSetQ = {2130968705, 2130969646};
    /**
     * Contains exactly the pair 2130969411 and 2130969414, which also sit near the end of
     * attrSetB, attrSetC, attrSetL and attrSetUpperB.
     */
    public static final int[] attrSetR = {2130969411, 2130969414};
    public static final int[] attrSetS = {16843958, 16844159, 2130969199};
    public static final int[] attrSetT = {16842804, 16844159, 2130969199};
    public static final int[] attrSetU = {2130969314, 2130969470, 2130969600};
    public static final int[] attrSetV = {2130969249};
    public static final int[] attrSetW = {2130968668};
    public static final int[] attrSetX = {2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968864, 2130968865,
            2130968866, 2130968867, 2130968868};
    public static final int[] attrSetY = {16843039, 2130968612, 2130968625, 2130968646, 2130968649, 2130968650, 2130968933,
            2130969259};
    public static final int[] attrSetZ = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969016, 2130969025, 2130969514, 2130969569};
    public static final int[] attrSetUpperA = {2130969564};
    public static final int[] attrSetUpperB = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968682, 2130968683, 2130968684,
            2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968869,
            2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968939, 2130968940, 2130968941, 2130968942,
            2130968943, 2130968944, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954,
            2130968957, 2130969040, 2130969041, 2130969042, 2130969043, 2130969048, 2130969049, 2130969050, 2130969051,
            2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969356, 2130969357, 2130969358, 2130969365,
            2130969366, 2130969367, 2130969411, 2130969414, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451,
            2130969474, 2130969475, 2130969476};
    public static final int[] attrSetUpperC = {16842804, 2130968945, 2130968946};
}
