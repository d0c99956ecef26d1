/*
 * Treats the six block directions as unit axis vectors in order to take cross products and test
 * whether two directions are parallel. toVec and fromVec convert between a Direction and an int
 * triple, and fakeCross combines the two. rotate calls parallelChecker first, so parallel inputs
 * return the first direction instead of the null that fakeCross would give.
 */
package com.telvevex.redstoneflightcontrolset.utils;

import net.minecraft.core.Direction;

public class DirectionHelper
{
    /**
     * Axis mapping used by toVec and fromVec: EAST is +x, UP is +y and SOUTH is +z.
     */
    public static final Direction X=Direction.EAST, NX=Direction.WEST, Y=Direction.UP, NY=Direction.DOWN, Z=Direction.SOUTH, NZ=Direction.NORTH; 

    /**
     * 求两个方向的叉积。
     * 两个平行返回null。
     * @param A 向量A。
     * @param B 向量B。
     * @return 叉积产生的向量。
     */
    public static Direction fakeCross(Direction A,Direction B){
        int[] a=toVec(A);
        int[] b=toVec(B);
        // Component formula of the cross product. For example, EAST × UP gives (0,0,1), which
        // fromVec turns into SOUTH.
        int[] rst=new int[]{a[1]*b[2]-a[2]*b[1],a[2]*b[0]-a[0]*b[2],a[0]*b[1]-a[1]*b[0]};
        return fromVec(rst);
    }
    private static int[] toVec(Direction dir){
        if (dir==X) return new int[]{1,0,0};
        if (dir==NX) return new int[]{-1,0,0};
        if (dir==Y) return new int[]{0,1,0};
        if (dir==NY) return new int[]{0,-1,0};
        if (dir==Z) return new int[]{0,0,1};
        if (dir==NZ) return new int[]{0,0,-1};
        // Reached for null, which gives a zero vector and so a null result from fakeCross.
        return new int[3];
    }
    /**
     * Checks the components in x, y, z order. A cross product of two unit axis vectors has at most
     * one nonzero component, so the order does not change the result.
     */
    private static Direction fromVec(int[] vec){
        if (vec[0]==1) return X;
        if (vec[0]==-1) return NX;
        if (vec[1]==1) return Y;
        if (vec[1]==-1) return NY;
        if (vec[2]==1) return Z;
        if (vec[2]==-1) return NZ;
        // Only a zero vector gets here, which happens when the inputs are parallel or opposite, or
        // when one of them is null.
        return null;
    }
    public static boolean onXZ(Direction d){
        return d!=Direction.DOWN && d!=Direction.UP;
    }
    public static boolean in6Dirs(Direction d){
        return d==Direction.UP || d==Direction.DOWN || d==Direction.NORTH || d==Direction.SOUTH || d==Direction.WEST || d==Direction.EAST;
    }

    private static MathHelper.TriState judgeHelper(Direction axis, Direction forT, Direction forO){
        if (axis==forT) return MathHelper.TriState.T;
        if (axis==forO) return MathHelper.TriState.O;
        return MathHelper.TriState.F;
    }
    /**
     * 两个方向是否平行。
     * @return 如果平行且同向，返回T；如果平行但异向，返回O；不平行返回F。
     */
    public static MathHelper.TriState parallelChecker(Direction a, Direction b){
        if (a==null || b==null) return MathHelper.TriState.F;
        switch (a){
            case UP:return judgeHelper(b, Y, NY);
            case NORTH:return judgeHelper(b, NZ, Z);
            case SOUTH:return judgeHelper(b, Z, NZ);
            case WEST:return judgeHelper(b, NX, X);
            case EAST:return judgeHelper(b, X, NX);
            // Covers DOWN, whose same-direction match is NY and whose opposite is Y.
            default:return judgeHelper(b, NY, Y);
        }
    }
    /**
     * 叉乘 dir × axis。
     * 如果dir和axis平行，返回dir。
     */
    public static Direction rotate(Direction dir, Direction axis){
        // Parallel and opposite pairs both return dir unchanged, so for two non-null inputs the
        // result is never null.
        if (parallelChecker(dir, axis)!=MathHelper.TriState.F) return dir;
        // Example: NORTH × UP is (0·0 − (−1)·1, 0, 0) = (1,0,0), which is EAST.
        return fakeCross(dir, axis);
    }

}
