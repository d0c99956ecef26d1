/*
 * Builds a three-slider settings screen from the menu's short data array and keeps each slider's
 * list index equal to its array index. Index 0 ranges from -180 to 180, index 1 from 0 to 15, and
 * index 2 is a two-way choice shown with labels. buildWidgets fills the list, collectValues reads
 * it back in that order, and updateValues copies menu data into it.
 */
package com.telvevex.redstoneflightcontrolset.screen;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.menu.SinerMenu;
import com.telvevex.redstoneflightcontrolset.utils.widget.InputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderAndInputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SinerScreen extends BaseScreen<SinerMenu> {
    private ArrayList<SliderWidget> local_sliders=new ArrayList<>();

    public SinerScreen(SinerMenu menu, Inventory inv, Component title) {
        super(menu,inv,title);
        this.showPlayerInventory=false;
    }

    @Override
    protected void buildWidgets(Consumer<InputWidget> addInput, Consumer<SliderWidget> addSlider, Consumer<SliderWidget> addDoubleSlider,Consumer<SliderAndInputWidget> addCombined) {
        // Indexes 0 to 2 are read without a length check, so the data must hold at least 3 values
        // when the widgets are built.
        short[] allData=menu.getData();
        // init() runs again on every resize, so the sliders of the last build are dropped.
        local_sliders.clear();
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","siner.shift"),font,-180,180,allData[0],RedstoneFlightControlSet.transr("screen","siner.shift_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","rs_maxo"),font,0,15,allData[1],RedstoneFlightControlSet.transr("screen","rs_maxo_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","siner.otherway"),font,0,1,allData[2],RedstoneFlightControlSet.transr("screen","siner.otherway_tip")));
        // Two labels, one for each value in the 0 to 1 range of the slider just added.
        local_sliders.get(local_sliders.size()-1).setReplacementMsg(new Component[]{RedstoneFlightControlSet.transr("screen","siner.ccw"),RedstoneFlightControlSet.transr("screen","siner.cw")});
        // The sliders are added in list order, so the on-screen order matches the data order.
        addSlider.accept(local_sliders.get(0));
        addSlider.accept(local_sliders.get(1));
        addSlider.accept(local_sliders.get(2));
    }

    @Override
    protected short[] collectValues() {
        // The result follows list order, which is data order, so index i here is written back to
        // index i of the menu data.
        short[] rtn=new short[local_sliders.size()];
        for (int i=0;i<local_sliders.size();i++) rtn[i]=(short)local_sliders.get(i).getIntValue();
        return rtn;
    }

    @Override
    public void updateValues() {
        super.updateValues();
        short[] allData=menu.getData();
        // Null or short data leaves the sliders as they are.
        if (allData==null || allData.length<3) return;
        for (int i=0;i<local_sliders.size();i++)
            local_sliders.get(i).setValue(allData[i]);
    }
}
