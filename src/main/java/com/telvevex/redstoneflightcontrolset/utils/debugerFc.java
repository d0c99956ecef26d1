/*
 * Static helpers that print a named value or array, either to standard output or to the mod's
 * LOGGER at info level. Each primitive-array overload boxes its elements into wrapper objects and
 * delegates to the Object[] version. The double overload formats each element as text with two
 * decimals first.
 */
package com.telvevex.redstoneflightcontrolset.utils;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;

import java.text.DecimalFormat;

/**
 * Debug Functions
 */
public class debugerFc {
  // ======= plain standard output =========
  public static void ppl(String nm, Object info){
    // Prints the name and a colon, then the value on the next line after a tab.
    sop(nm);
    sop(":\n\t");
    sopl(info);
  }
  public static void sop(Object stuff){
    System.out.print(stuff);
  }
  public static void sopl(Object stuff){
    System.out.println(stuff);
  }


  // ======= logger ==========
  public static void log(Object stuff){
    // Calls toString on the argument, so it must not be null.
    RedstoneFlightControlSet.LOGGER.info(stuff.toString());
  }
  public static void log(String nm, Object stuff){
    log(nm.concat(": ").concat(stuff.toString()));
  }
  public static void logSpl(String nm, Object stuff){
    log(nm.concat(":\n\t").concat(stuff.toString()));
  }


  // ======= logger for arrays ========
  public static void logArr(String nm, Object[] arr, boolean oneLineEach){

    StringBuilder sb = new StringBuilder();
    sb.append(nm);
    // oneLineEach puts every element on its own tab-indented line; otherwise the list stays on one
    // line.
    if (oneLineEach) {sb.append(":\n\t["); }
    else {sb.append(": ["); }
    // The last element is appended after the loop so it gets no trailing comma; an empty array
    // logs an empty list.
    for (int i = 0; i < arr.length - 1; i++) {
      sb.append(arr[i]); 
      sb.append(", "); 
      if (oneLineEach) {sb.append("\n\t");}
    }
    if (arr.length > 0) sb.append(arr[arr.length - 1]);
    sb.append("]");

    log(sb.toString());
  }
  public static void logArr(String nm, boolean[] arr){
    Boolean[] arrr = new Boolean[arr.length];
    for (int i = 0; i < arr.length; i++) {
      arrr[i] = arr[i];
    }
    logArr(nm, arrr, false);
  }
  public static void logArr(String nm, int[] arr){
    Integer[] arrr = new Integer[arr.length];
    for (int i = 0; i < arr.length; i++) {
      arrr[i] = arr[i];
    }
    logArr(nm, arrr, false);
  }
  public static void logArr(String nm, short[] arr){
    Integer[] arrr = new Integer[arr.length];
    for (int i = 0; i < arr.length; i++) {
      // short values are widened to int so the Integer path is reused.
      arrr[i] = (int)arr[i];
    }
    logArr(nm, arrr, false);
  }
  public static void logArr(String nm, double[] arr){
    String[] arrr = new String[arr.length];
    // Two decimals with no forced integer digit: 3.14159 logs as 3.14 and 0.5 as .50.
    DecimalFormat df = new DecimalFormat("#.00");
    for (int i = 0; i < arr.length; i++) {
      arrr[i] = df.format(arr[i]);
    }
    logArr(nm, arrr, false);
  }


  // ======= Printers (same as loggers, but to standard output) ===========
  public static void prtArr(String nm, Object[] arr, boolean oneLineEach){
    sop(nm);
    // Always breaks after the name, whatever oneLineEach says; oneLineEach only adds line breaks
    // between elements.
    sop(":\n\t[");
    for (int i = 0; i < arr.length - 1; i++) {
      sop(arr[i]); 
      sop(", "); 
      if (oneLineEach) {sopl("");}
    }
    // Reads the last element without a length check, so the array needs at least one element.
    sop(arr[arr.length - 1]);
    sopl("]");
  }
  public static void prtArr(String nm, Object[] arr){
    prtArr(nm, arr, false);
  }
  public static void prtArr(String nm, int[] arr){
    Integer[] arrr = new Integer[arr.length];
    for (int i = 0; i < arr.length; i++) {
      arrr[i] = arr[i];
    }
    prtArr(nm, arrr, false);
  }
  public static void prtArr(Object[] arr){
    prtArr("", arr, false);
  }
}
