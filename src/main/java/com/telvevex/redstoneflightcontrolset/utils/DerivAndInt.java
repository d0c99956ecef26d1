package com.telvevex.redstoneflightcontrolset.utils;

/**
 * Holds a data point with running integrals and derivatives. Each level is clamped to its cap.
 */
public class DerivAndInt {
    double[] allData;
    short intLevels;
    short derivLevels;
    double intCap=30;  //The max value for any int of the data. 
    double derivCap=40;  //The max value for any deriv of data.
    boolean noIntWhenShrinking=false; //When set to TRUE (Default: false), no integration will be performed if the new data has the same sign as the current data and is closer to zero.
    double intSpeed=1;  //The rate when accumulating int_1: the real input would be newData * intSpeed. 

    /**
     * Creates an object for both intergal and deriv data.
     * @param intLevels How many levels of integrals are there?
     * @param derivLevels How many levels of derivatives are there?
     */
    public DerivAndInt(int intLevels, int derivLevels){
        this.intLevels=(short)intLevels;
        this.derivLevels=(short)derivLevels;
        initAllData();
    }
    /**
     * Creates an object for both intergal and deriv data with 1 level of integral only. Calls DerivAndInt(intLevels, derivLevels).
     * @param derivLevels How many levels of derivs?
     */
    public DerivAndInt(int derivLevels){
        this(1,derivLevels);
    }
    /**
     * Creates an object with 1 level of integral and no derivative level.
     * Calls DerivAndInt(1).
     */
    public DerivAndInt(){
        this(1);
    }
    // Layout of allData: ints (highest level first), then the data itself at index intLevels, then the derivs.
    private void initAllData(){
        allData=new double[intLevels+1+derivLevels];
    }

    /**
     * 最重要的东西，给数据点然后一切自己进行。
     * 
     * @param newData 新数据
     * @param dt 此次数据和上次数据相隔的积分和微分时间。
     */
    public void loadData(double newData, double dt){
        // Order matters: derivatives and integrals read the previous data at allData[intLevels],
        // and noIntWhenShrinking compares against it, so the data slot is overwritten last.
        updateDerivs(newData,dt);
        updateInts(newData,dt);
        updateData(newData);
    }
    public void loadData(int newData, double dt){
        if (dt<=0.0001){ //A dt near 0 would blow up the derivatives, so only the data is set.
            setDataOnly(newData);
            return;
        }
        loadData((double)newData,dt);
    }
    private void updateData(double newData){
        allData[intLevels]=newData;
    }
    private void updateInts(double newData, double dt){
        if (intLevels<=0) return;
        if (noIntWhenShrinking){
            // sameSign counts two zeros as the same sign, but their magnitudes are then equal, so
            // integration still runs.
            if (MathHelper.sameSign(newData,getData()) && Math.abs(newData)<Math.abs(getData())) return;
        }
        // First integral is old + newData*intSpeed*dt, clamped to ±intCap. For example, old 4,
        // newData 10, intSpeed 1 and dt 0.5 give 9. Each higher level then adds the new lower
        // level times dt.
        double buffer1=limTo(integral(allData[intLevels-1],newData*intSpeed,dt),intCap),buffer2=0;
        for (int i=intLevels-1;i>0;--i){
            buffer2=limTo(integral(allData[i-1],buffer1,dt),intCap);
            allData[i]=buffer1;
            buffer1=buffer2;
        }
        allData[0]=buffer1;
    }
    private void updateDerivs(double newData, double dt){
        if (derivLevels<=0) return;
        // First derivative is (newData - old data)/dt, clamped to ±derivCap. For example, going
        // from 3 to 5 over dt 0.5 gives 4.
        double buffer1=limTo(deriv(allData[intLevels],newData,dt),derivCap),buffer2=0;
        for (int i=intLevels+1;i<allData.length-1;++i){
            buffer2=limTo(deriv(allData[i],buffer1,dt),derivCap);
            allData[i]=buffer1;
            buffer1=buffer2;
        }
        allData[allData.length-1]=buffer1;
    }
    /**
     * This function does NOT interpolate! Newly added levels start as 0.
     */
    public void updateLevels(int newIntLevel, int newDerivLevel){
        short ni=(short)newIntLevel,nd=(short)newDerivLevel;
        // Unchanged levels keep the current array as is.
        if (ni==intLevels && nd==derivLevels) return;
        // Negative levels make this throw NegativeArraySizeException.
        double[] newData=new double[ni+1+nd];
        double[] ints=getInts();
        double[] derivs=getDerivs();
        for (int i=0;i<ni && i<intLevels;++i)
            newData[ni-1-i]=ints[i];
        newData[ni]=getData();
        for (int i=0;i<nd && i<derivLevels;++i)
            newData[ni+1+i]=derivs[i];
        intLevels=ni;
        derivLevels=nd;
        allData=newData;
    }
    public short getIntLevel(){
        return intLevels;
    }
    public short getDerivLevel(){
        return derivLevels;
    }
    public double getData(){
        return allData[intLevels];
    }
    public double[] getDerivs(){
        if (derivLevels<=0) return new double[0];
        double[] derivs=new double[derivLevels];
        System.arraycopy(allData, intLevels+1, derivs, 0, derivLevels);
        return derivs;
    }
    public double[] getInts(){
        // Lowest level first, the reverse of the storage order.
        if (intLevels<=0) return new double[0];
        double[] ints =new double[intLevels];
        for (int i=0;i<ints.length;++i)
            ints[i]=allData[intLevels-1-i];
        return ints;
    }
    public double[] getAllData(){
        // Returns the live array, so writes through it change this object.
        return this.allData;
    }
    public double deriv(double y1, double y2, double dx){
        return (y2-y1)/dx;
    }
    public double integral(double int1, double y2, double dx){
        return (int1+(y2*dx));
    }
    /**
     * Sets the current data to a number, does NOT effect anything else.
     */
    public void setDataOnly(double newData){
        allData[intLevels]=newData;
    }
    /**
     * Clamps to [-lim, lim]; for example, limTo(45, 40) gives 40.
     */
    protected double limTo(double num, double lim){
        if (num>lim) return lim;
        if (num<-lim) return -lim;
        return num;
    }
    public double getIntCap(){
        return intCap;
    }
    public void setIntCap(double newIntCap){
        intCap=newIntCap;
    }
    public double getDerivCap(){
        return derivCap;
    }
    public void setDerivCap(double newDerivCap){
        derivCap=newDerivCap;
    }
    public double getIntSpeed(){
        return intSpeed;
    }
    public void setIntSpeed(double newSpd){
        intSpeed=newSpd;
    }
}
