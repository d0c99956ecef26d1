/*
 * Screen for a one-value menu. It shows a single slider from -15 to 15, seeded from the first
 * element of the menu's data, and sends the slider back as a one-element array. The player
 * inventory is hidden. The slider joins the base screen's full-width slider group, so layout is
 * left to the base class.
 */
package com.telvevex.redstoneflightcontrolset.screen;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.menu.AnalogMetMenu;
import com.telvevex.redstoneflightcontrolset.utils.widget.InputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderAndInputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class AnalogMetScreen extends BaseScreen<AnalogMetMenu> {
    private SliderWidget adjuster;

    public AnalogMetScreen(AnalogMetMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // This has to be set in the constructor, before init runs, because the base init and
        // layout read it to size the panel and to decide whether to add inventory slots.
        showPlayerInventory = false;
    }

    @Override
    protected void buildWidgets(
            Consumer<InputWidget> addInput,
            Consumer<SliderWidget> addSlider,
            Consumer<SliderWidget> addDoubleSlider,
            Consumer<SliderAndInputWidget> addCombined
    ) {
        // At least one element must be present at this point, since index 0 is read without the
        // length check that updateValues performs.
        short[] allData = menu.getData();
        adjuster = new SliderWidget(RedstoneFlightControlSet.trans("screen", "rs_output"), font, 
                -15, 15, allData[0], RedstoneFlightControlSet.transr("screen", "rs_output_tip"));
        addSlider.accept(adjuster);
    }

    @Override
    protected short[] collectValues() {
        // Narrowing to short loses nothing here, because the slider range of -15 to 15 fits.
        return new short[]{(short) adjuster.getIntValue()};
    }

    @Override
    public void updateValues() {
        super.updateValues();
        short[] allData = menu.getData();
        if (allData == null || allData.length < 1) return;

        // super.updateValues runs first, which switches on the 20-tick autosave before the slider
        // is refreshed from data[0].
        adjuster.setValue(allData[0]);
    }
}
