package com.telvevex.redstoneflightcontrolset.utils;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;

public class MathHelper
{
    /**
     * 检查一个数组是否有null。
     * @return 如果有返回true，如果没有返回false。
     */
    public static boolean hasNull(Object... objs){
        for (int i=0;i<objs.length;i++)
            if (objs[i]==null) return true;
        return false;
    }
    /**
     * 角度转弧度。
     * @return r
     */
    public static double d2r(short deg){
        return deg*Math.PI/180;
    }
    /**
     * 判断两个数的符号是否相同，0和0也相同。
     * @param a 数a
     * @param b 数b
     * @return 如果是同号返回true，否则返回false。
     */
    public static boolean sameSign(double a, double b){
        // Zero matches only zero; a zero paired with a nonzero number gives false.
        return (a>0 && b>0) || (a==0 && b==0) || (a<0 && b<0);
    }
    /**
     * 调换数组中的两个数。
     * @param arr 要进行操作的数组。
     * @param indexA 数组下标A。
     * @param indexB 数组下标B。
     * @return 处理完的数组。指向传参。
     */
    public static <T> T[] swap(T[] arr, int indexA, int indexB){
        T tmp;
        tmp=arr[indexA];
        arr[indexA]=arr[indexB];
        arr[indexB]=tmp;
        return arr;
    }
    /**
     * 循环加法。当a+b超过范围的话，以一为例：2.5+2就会变成0.5加入这个范围内。
     * @param a 数a
     * @param b 数b
     * @param min 范围的下限，以这个数为基
     * @param max 范围的上限，会在这前一刻停下
     * @return a+b在全等同余以内的d，尽可能小且大于等于min。
     */
    public static double circularAdd(double a, double b, double min, double max){
        double raw=a+b;
        // The range is [min, max), and max must exceed min, or an out-of-range sum never leaves
        // these loops. For example, circularAdd(350, 20, 0, 360) returns 10. Each pass moves one
        // range width, so far-off sums take many passes.
        double diff=max-min;
        while (raw<min) raw+=diff;
        while (raw>=max) raw-=diff;
        return raw;
    }
    /**
     * 循环加法。当a+b超过范围的话，以一为例：2.5+2就会变成0.5加入这个范围内。
     * @param a 数a
     * @param b 数b
     * @param max 范围的上限，会在这前一刻停下，最小是0
     * @return a+b在全等同余以内的d，尽可能小且大于等于0。
     */
    public static double circularAdd(double a, double b, double max){
        return circularAdd(a,b,0,max);
    }
    /**
     * 如果第二个字符是x或X（例如"0x"前缀），移除前两个字符。
     * 原string:"0x1F" 移除后变成:"1F"
     * @param ori 原string
     * @return 移除后的string
     */
    public static String rmvUnnes(String ori){
        // After trimming, the first two characters are dropped whenever the second is x or X,
        // whatever the first is, so "ax12" becomes "12".
        String bf=ori.trim();
        if (bf.length()<2) return bf;
        char second=bf.charAt(1);
        if (second=='x' || second=='X') return bf.substring(2);
        return bf;
    }
    //serveral packgers below.
    public static int[] packageIntoInts(double[] arr, double scaler){
        int[] out=new int[arr.length];
        for (int i=0;i<arr.length;i++){
            // floor rounds negatives down: -0.25 with scaler 10 packs to -3 and unpacks to -0.3.
            out[i]=(int)Math.floor(arr[i]*scaler);
        }
        return out;
    }
    public static double[] unpackFromInts(int[] arr, double scaler){
        double[] out=new double[arr.length];
        for (int i=0;i<arr.length;i++){
            out[i]=arr[i]/scaler;
        }
        return out;
    }
    public static short packageIntoShort(double data, double scaler){
        // Cast to int, then to short, so values beyond the short range wrap. For example, 1.234 at
        // scaler 100 packs to 123.
        int d=(int)Math.floor(data*scaler);
        return (short)d;
    }
    public static double unpackFromShort(short data, double scaler){
        return data/scaler;
    }
    public static short packageIntoShort(boolean data){
        if (data) return 1;
        return 0;
    }
    public static boolean unpackFromShort(short data){
        // Only positive values read as true.
        return (data>0);
    }

    /**
     * Only calculates the packed value of a single index.
     * @param raw The raw input.
     * @param digits How many magnitude bits each value has; one extra sign bit sits above them.
     * @param i The index. Started from 0.
     * @param extc Mask of the magnitude bits, {@code (1<<digits)-1}. Passed in by callers so it is computed only once.
     */
    private static int compressProcessIdv(int raw, int digits, int i, int extc){
        boolean neg= raw<0;
        // Sign-magnitude field. With digits 4, raw -5 and i 1: (5&15)+16 = 21, shifted 5 bits
        // gives 672. Magnitudes above 15 keep only their low bits, so 20 becomes 4.
        int prs= neg ? (-raw&extc)+(1<<digits) : raw&extc;
        prs<<=(digits+1)*i;
        return prs;
    }
    /**
     * Shared by compressInt and uncompressInt, so only the first bad call in a run is logged.
     */
    protected static boolean digitsErrorLogged=false;
    /**
     * Compresses a list of numbers into an integer, starting from the lowest bits.
     * Each value takes digits+1 bits: the magnitude in the lower digits bits and a sign bit above them.
     * The maximum magnitude is 2^digits-1; larger magnitudes are truncated.
     * @param raw The raw factors.
     * @param digits How many magnitude bits each value has, not counting the sign bit.
     */
    public static int compressInt(int[] raw, int digits){
        if (!digitsErrorLogged && (digits<=0 || digits+1>(32/raw.length))) {
            RedstoneFlightControlSet.LOGGER.error("compressInt ERROR: The assigned digits is NOT supported and will likely generate unwanted results! Inputs: Array of {} numbers, {}",raw.length,digits);
            new RuntimeException().printStackTrace();
            digitsErrorLogged=true;
        }
        final int b111=(1<<digits)-1;
        int rst=0;
        for (int i=0;i<raw.length;i++){
            // The fields never overlap, so adding them gives the same result as OR-ing.
            rst+=compressProcessIdv(raw[i], digits, i, b111);
        }
        return rst;
    }
    /**
     * Two-number version. btm goes into the lower bits.
     */
    public static int compressInt(int top, int btm, int digits){
        // uncompressInt returns this pair as {btm, top}.
        return compressInt(new int[]{btm,top},digits);
    }
    //Uncompress
    /**
     * Uncompress the code above.
     * They are invertive operations.
     * @param compressed The int.
     * @param digits Digits per index.
     * @param expectedInts Number of values inside the int.
     * @return The uncompressed digits, in order from least magnitude to most.
     * @apiNote <b>Warning!</b> The number of digits can only be predicted by the user!
     */
    public static int[] uncompressInt(int compressed, int digits, int expectedInts){
        if (!digitsErrorLogged && (digits<=0 || digits+1>(32/expectedInts))) {
            RedstoneFlightControlSet.LOGGER.error("uncompressInt ERROR: The assigned digits is NOT supported and will likely generate unwanted results! Inputs: {}, {}",compressed,digits);
            new RuntimeException().printStackTrace();
            digitsErrorLogged=true;
        }
        final int b111=(1<<digits)-1;
        final int bn=1<<digits;
        int[] rst=new int[expectedInts];
        int bf=compressed;
        for (int i=0;i<expectedInts;i++){
            // A field with its sign bit set reads as negative: 672 with digits 4 gives {0, -5}.
            rst[i]=(bf&bn)>0 ? -(bf&b111) : (bf&b111);
            bf>>=(digits+1);
        }
        return rst;
    }
    /**
     * Two-number version.
     */
    public static int[] uncompressInt(int compressed, int digits){
        return uncompressInt(compressed, digits, 2);
    }

    public static enum TriState{T,F,O;}
}
