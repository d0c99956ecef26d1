/*
 * Builds a settings screen from the fourteen shorts in the menu's data array, with one slider per
 * value, and keeps each slider's list index equal to its array index. buildWidgets creates the
 * sliders and hands the first four to addSlider and the other ten to addDoubleSlider.
 * collectValues reads them back in the same order, and updateValues copies fresh menu data into
 * the existing sliders. All three rely on that order, so adding or moving a slider changes which
 * data index it reads and writes.
 */
package com.telvevex.redstoneflightcontrolset.screen;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.menu.PIDerMenu;
import com.telvevex.redstoneflightcontrolset.utils.widget.InputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderAndInputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class PIDerScreen extends BaseScreen<PIDerMenu> {
    /**
     * Sliders in data-array order. buildWidgets fills this list, and collectValues and
     * updateValues read it, so both of those see an empty list before the first build.
     */
    private ArrayList<SliderWidget> local_sliders=new ArrayList<>();

    public PIDerScreen(PIDerMenu menu, Inventory inv, Component title) {
        super(menu,inv,title);
        this.showPlayerInventory=false;
    }

    @Override
    protected void buildWidgets(Consumer<InputWidget> addInput, Consumer<SliderWidget> addSlider, Consumer<SliderWidget> addDoubleSlider, Consumer<SliderAndInputWidget> addCombined) {
        // Indexes 0 to 13 are read here without a length check, so the menu data must already hold
        // at least 14 values when the widgets are built.
        short[] allData=menu.getData();
        // init() runs again on every resize, so the sliders of the last build are dropped.
        local_sliders.clear();
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.i"),font,-320,320, allData[0], RedstoneFlightControlSet.transr("screen","pider.i_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.p"),font,-320,320, allData[1], RedstoneFlightControlSet.transr("screen","pider.p_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.d"),font,-320,320, allData[2], RedstoneFlightControlSet.transr("screen","pider.d_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.i_speed"),font,1,200, allData[3], RedstoneFlightControlSet.transr("screen","pider.i_speed_tip")));
        // Counts the sliders passed to addSlider. It ends at 4 and marks where the last loop
        // starts, so those four sliders are not also passed to addDoubleSlider.
        int brkPt=0;
        for (SliderWidget sd:local_sliders) {
            ++brkPt;
            addSlider.accept(sd);
        }
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.ni"),font,0,10,allData[4],RedstoneFlightControlSet.transr("screen","pider.ni_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.nd"),font,0,10,allData[5],RedstoneFlightControlSet.transr("screen","pider.nd_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.di"),font,0,10,allData[6],RedstoneFlightControlSet.transr("screen","pider.di_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.dd"),font,0,10,allData[7],RedstoneFlightControlSet.transr("screen","pider.dd_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.cor"),font,0,10,allData[8],RedstoneFlightControlSet.transr("screen","pider.cor_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","rs_maxo"),font,0,15,allData[9],RedstoneFlightControlSet.transr("screen","rs_maxo_tip")));
        // Nine labels. The two mode sliders below take their maximum from this array's length, so
        // each step from 0 to 8 has a label.
        Component[] modeDoc={RedstoneFlightControlSet.transr("screen","pider.noact"),RedstoneFlightControlSet.transr("screen","pider.noi"),RedstoneFlightControlSet.transr("screen","pider.nop"),RedstoneFlightControlSet.transr("screen","pider.nod"),RedstoneFlightControlSet.transr("screen","pider.oi"),RedstoneFlightControlSet.transr("screen","pider.op"),RedstoneFlightControlSet.transr("screen","pider.od"),RedstoneFlightControlSet.transr("screen","pider.none"),RedstoneFlightControlSet.transr("screen","pider.setshift")};
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.left_mode"),font,0,modeDoc.length-1,allData[10],RedstoneFlightControlSet.transr("screen","pider.left_mode_tip")));
        // Targets the slider added on the line before, so this call must stay directly after that
        // add.
        local_sliders.get(local_sliders.size()-1).setReplacementMsg(modeDoc);
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.right_mode"),font,0,modeDoc.length-1,allData[11],RedstoneFlightControlSet.transr("screen","pider.right_mode_tip")));
        local_sliders.get(local_sliders.size()-1).setReplacementMsg(modeDoc);
        // Two labels, one for each value in the 0 to 1 range of the two toggle sliders below.
        Component[] toggleDoc={RedstoneFlightControlSet.transr("screen","pider.act_pres"),RedstoneFlightControlSet.transr("screen","pider.act_tog")};
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.left_tog"),font,0,1,allData[12],RedstoneFlightControlSet.transr("screen","pider.left_tog_tip")));
        local_sliders.get(local_sliders.size()-1).setReplacementMsg(toggleDoc);
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen","pider.right_tog"),font,0,1,allData[13],RedstoneFlightControlSet.transr("screen","pider.right_tog_tip")));
        local_sliders.get(local_sliders.size()-1).setReplacementMsg(toggleDoc);
        // Passes sliders 4 to 13, the ten added after the first loop, to addDoubleSlider.
        for (int i=brkPt;i<local_sliders.size();i++) addDoubleSlider.accept(local_sliders.get(i));
    }

    @Override
    protected short[] collectValues() {
        // One short per slider, in list order, so index i of the result matches index i of the
        // menu data. Every slider range here fits in a short, so the cast keeps the value.
        short[] rtn=new short[local_sliders.size()];
        for (int i=0;i<local_sliders.size();i++) rtn[i]=(short)local_sliders.get(i).getIntValue();
        return rtn;
    }

    @Override
    public void updateValues() {
        super.updateValues();
        short[] allData=menu.getData();
        // With null or short data the sliders keep their current values. Before any build the list
        // is empty and the loop does nothing.
        if (allData==null || allData.length<14) return;
        for (int i=0;i<local_sliders.size();i++)
            local_sliders.get(i).setValue(allData[i]);
    }
}
