/*
 * Screen for a two-value menu. It shows two full-width sliders from 0 to 15, seeded from data[0]
 * and data[1], and sends them back in that same order. The player inventory is hidden.
 */
package com.telvevex.redstoneflightcontrolset.screen;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.menu.OscillationDetectorMenu;
import com.telvevex.redstoneflightcontrolset.utils.widget.InputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderAndInputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class OscillationDetectorScreen extends BaseScreen<OscillationDetectorMenu> {

    /**
     * Holds data index 0; it is created anew on each build, so it always refers to the current
     * widget.
     */
    private SliderWidget ddz;
    /**
     * Holds data index 1, the output strength.
     */
    private SliderWidget outpt;

    public OscillationDetectorScreen(OscillationDetectorMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        showPlayerInventory = false;
    }

    @Override
    protected void buildWidgets(
            Consumer<InputWidget> addInput,
            Consumer<SliderWidget> addSlider,
            Consumer<SliderWidget> addDoubleSlider,
            Consumer<SliderAndInputWidget> addCombined
    ) {
        // Two values must be present here, since indices 0 and 1 are read without the length check
        // that updateValues performs.
        short[] allData = menu.getData();
        ddz = new SliderWidget(RedstoneFlightControlSet.trans("screen", "osci.ddz"), font, 
                0, 15, allData[0], RedstoneFlightControlSet.transr("screen", "osci.ddz_tip"));
        outpt = new SliderWidget(RedstoneFlightControlSet.trans("screen", "rs_output"), font, 
                0, 15, allData[1], RedstoneFlightControlSet.transr("screen", "rs_output_tip"));
        addSlider.accept(ddz);        
        addSlider.accept(outpt);
    }

    @Override
    protected short[] collectValues() {
        // The order must match the menu data: ddz first, then outpt.
        return new short[]{(short)ddz.getIntValue(), (short)outpt.getIntValue()};
    }

    @Override
    public void updateValues() {
        super.updateValues();
        short[] allData = menu.getData();
        // Both values are required before either slider is updated, and super.updateValues has
        // already switched on autosave by this point.
        if (allData == null || allData.length < 2) return;

        this.ddz.setValue(allData[0]);
        this.outpt.setValue(allData[1]);
    }
}
