/*
 * Filters a stream of readings before handing them to DerivAndInt. Each reading is clamped to the
 * cycling range, then shifted by a correction predicted from the stored higher terms and squashed
 * by a saturating curve bounded by the data correction limit. When a cycling range is set, the
 * stored value moves by one period if the prediction sits near one edge while the new reading sits
 * near the other. State can be saved to, and restored from, fixed-point int arrays.
 */
package com.telvevex.redstoneflightcontrolset.utils;

public class SelfCorrectData extends DerivAndInt {

  /**
   * Upper bound on each correction; values at or below 0.0001 switch correction off, since
   * predDelta and scalerFc both return 0 then.
   */
  private double dataCorrectionLimit;

  // INT for save, DOUBLE inside program
  private final int SAVE_DIGITS = 5;

  // cycling data
  private double cyclingMin = -Double.MAX_VALUE, cyclingMax=Double.MAX_VALUE, cyclingPeriod=Double.MAX_VALUE;
  /**
   * Fractions of the cycle period: cyclePredTol sets how near an edge the prediction must be, and
   * cycleDataTol how near the opposite edge the new reading must be, before prepCycling wraps.
   */
  private double cyclePredTol = 0.1, cycleDataTol = 0.3;
  private double cyclePTm, cyclePTM; // prediction thresholds near the lower and upper cycle edges

  public SelfCorrectData(int intLevels, int derivLevels, double dataCorrectionLimit){
    super(intLevels, derivLevels);
    this.dataCorrectionLimit = dataCorrectionLimit;
    updateCyclePredThresholds();
  }
  public SelfCorrectData(int intLevels, int derivLevels){
    this(intLevels, derivLevels, 0.3);
  }
  public SelfCorrectData(int derivLevels){
    this(1, derivLevels);
  }
  public SelfCorrectData(){
    this(1);
  }

  /**
   * The reading is clamped before correction, so the value passed on can still leave the range by
   * less than the correction limit.
   */
  @Override public void loadData(double newData, double dt){
    super.loadData(correctData(Math.clamp(newData, cyclingMin, cyclingMax), dt), dt);
  }
  @Override public void loadData(int newData, double dt){
    loadData((double) newData, dt);
  }



  // correction

  private double correctData(double newData, double dt){
    // predDelta also rewrites the stored higher terms, so it must run before super.loadData takes
    // the new value.
    double cor = scaleToDCL(predDelta(dt));
    prepCycling(cor, newData);
    return cor + newData;
  }

  private void prepCycling(double cor, double newData){
    // Where the stored value would land after correction; this is compared against the edge
    // thresholds.
    double crs = getData() + cor;
    // Example: after setCyclingRange(0, 360) the period is 360.01, so a reading of 350 gives diffJ
    // ≈ 0.972, above 1 - 0.3. A predicted 5 lies below cyclePTm ≈ 36, so the stored value gains
    // one period.
    double diffJ = (newData - cyclingMin)/cyclingPeriod;
    if (crs < cyclePTm && diffJ > 1 - cycleDataTol){
      // up to down
      super.setDataOnly(getData() + cyclingPeriod);
    }
    else if (crs > cyclePTM && diffJ < cycleDataTol) {
      // down to up
      super.setDataOnly(getData() - cyclingPeriod);
    }
  }

  private double scaleToDCL(double raw){
    return scalerFc(raw, getDCL());
  }

  private double scalerFc(double x, double lim){
    // curve
    if(lim <= 0.0001){return 0;}

    if(x >= 0){
      // Saturating curve with slope 1/2 at zero that never reaches ±lim: with lim 0.3, x 0.6 gives
      // (1 - e^-1) × 0.3 ≈ 0.19.
      return (1 - Math.exp(- x / (2 * lim))) * lim;
    }
    return (Math.exp(x / (2 * lim)) - 1) * lim;
  }




  private double predDelta(double dt){
    if (derivLevels == 0){return 0;}
    if (dataCorrectionLimit <= 0.0001){return 0;}
    // if limit is <= 0, than do not do anything
    // to prevent infinite growth, just lim it at all time !!!!!!

    double dd = allData[allData.length - 1] * dt; // old, without correction, as a benchmark
    // Runs from the second-to-last stored term down to index intLevels + 1, adding each term to dd
    // and multiplying by dt. Each term is written back nudged by the scaled dd and capped by
    // derivCap; the last term is read but not changed.
    for (int i = allData.length - 2; i > intLevels; i--){
      dd += allData[i];
      dd *= dt;
      allData[i] = limTo(allData[i] + scaleToDCL(dd), derivCap);
    }

    return dd;
  }


  public void changeDataCorrectionLimit(double newLim){
    dataCorrectionLimit = newLim;
  }
  public double getDataCorrectionLimit(){
    return dataCorrectionLimit;
  }
  private double getDCL(){
    return dataCorrectionLimit;
  }

  // save
  public int[] saveToIntArray(){
    int[] rtn = new int[allData.length];
    for (int i = 0; i < allData.length; i++) {
      // Fixed point with five decimals, floored: 1.234567 becomes 123456 and reloads as 1.23456,
      // and -0.000001 becomes -1. Values beyond about ±21474.8 hit the int bounds.
      rtn[i] = (int) Math.floor(allData[i] * Math.pow(10, SAVE_DIGITS));
    }
    return rtn;
  }
  
  // load
  public void loadFromIntArray(int[] data){
    allData = new double[data.length];
    for (int i = 0; i < allData.length; i++) {
      allData[i] = data[i] / Math.pow(10, SAVE_DIGITS);
    }
  }


  // cycling data setters
  public void setCyclingRange(double min, double max){
    if (min > max){
      setCyclingRange(max, min);
      return;
    }
    cyclingMin = min;
    // The upper bound is widened by 0.01: setCyclingRange(0, 360) stores max 360.01 and period
    // 360.01.
    cyclingMax = max + 0.01;
    cyclingPeriod = cyclingMax - cyclingMin;
    updateCyclePredThresholds();
  }
  private void updateCyclePredThresholds(){
    // Thresholds sit cyclePredTol of a period inside each edge; with the default unbounded range
    // they lie at ±0.9 × Double.MAX_VALUE.
    cyclePTm = cyclingMin + cyclePredTol * cyclingPeriod;
    cyclePTM = cyclingMax - cyclePredTol * cyclingPeriod;
  }
  public double getCyclingMin(){
    return cyclingMin;
  }
  public double getCyclingMax(){
    return cyclingMax;
  }
  public double getCyclingPredTol(){
    return cyclePredTol;
  }
  public void setCyclingPredTol(double newTol){
    cyclePredTol = newTol;
    updateCyclePredThresholds();
  }
  public double getCyclingDataTol(){
    return cycleDataTol;
  }
  public void setCyclingDataTol(double newTol){
    // Only prepCycling reads this, so no thresholds need updating.
    cycleDataTol = newTol;
  }

}
