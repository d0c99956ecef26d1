package com.telvevex.redstoneflightcontrolset.utils;

/**
 * Turns a fractional target into whole redstone levels whose average over repeated calls
 * approaches the target.
 */
public class PWMOut {
    private double target;
    private double logger;
    private int[] lim={0,0};
    public PWMOut(double target, int min, int max){
        this.target=target;
        this.logger=0;
        lim[0]=min;
        lim[1]=max;
    }
    public PWMOut(double target){
        this(target,0,15);
    }
    public PWMOut(){
        this(0,0,15);
    }
    public int setAndGetOut(double newTar){
        setTarget(newTar);
        return getOutput();
    }
    public void setTarget(double newTarget){
        this.target=newTarget;
    }
    /**
     * Spills out the correct value (int) to be transferred to redstone signals.
     * This takes into account the previous
     * ones (logs in the "logger").
     * @return The output value: the target rounded down, plus one while the logger is positive.
     */
    public int getOutput(){
        // Rounds down, then adds one while the logger is positive. The logger collects
        // target minus output, at most 2 per call. For example, target 7.25 gives 7, 8, 7, 7,
        // which averages 7.25.
        int out=(int)Math.floor(target);
        if (logger>0) ++out;
        double delta=target-out;
        logger+=Math.signum(delta)*Math.min(Math.abs(delta), 2.0);
        return out;
    }
    public double getLogger(){
        return this.logger;
    }
    public void clearLogger(){
        logger=0;
    }
}
