/*
 * Screen for a four-value menu: three weights in the range -256 to 256 and a maximum output from 0
 * to 32, each on its own full-width slider. The sliders live in local_sliders in data order, so
 * values are sent and refreshed by list index with no per-field mapping. The player inventory is
 * hidden, so the panel holds only the four slider rows.
 */
package com.telvevex.redstoneflightcontrolset.screen;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.menu.MixerMenu;
import com.telvevex.redstoneflightcontrolset.utils.widget.InputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderAndInputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MixerScreen extends BaseScreen<MixerMenu> {

    /**
     * List order is the wire order: index i is sent as value i and refreshed from data[i].
     */
    private ArrayList<SliderWidget> local_sliders = new ArrayList<>();
    
    public MixerScreen(MixerMenu menu, Inventory inv, Component title) {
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
        // At least four values must be present here, because indices 0 to 3 are read without a
        // length check.
        short[] allData = menu.getData();
        // init() runs again on every resize, so the sliders of the last build are dropped.
        local_sliders.clear();
        // The three weight sliders take indices 0 to 2 and share the same range.
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen", "mixer.wl"), font, 
                -256, 256, allData[0], RedstoneFlightControlSet.transr("screen", "mixer.wl_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen", "mixer.wr"), font, 
                -256, 256, allData[1], RedstoneFlightControlSet.transr("screen", "mixer.wr_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen", "mixer.wb"), font, 
                -256, 256, allData[2], RedstoneFlightControlSet.transr("screen", "mixer.wb_tip")));
        // The output limit comes last, at index 3, with its own 0 to 32 range.
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen", "rs_maxo"), font, 
                0, 32, allData[3], RedstoneFlightControlSet.transr("screen", "rs_maxo_tip")));
        // All four go to the full-width group, one row each, in list order.
        for(SliderWidget sd: local_sliders) {
            addSlider.accept(sd);
        }
    }

    @Override
    protected short[] collectValues() {
        short[] rtn = new short[local_sliders.size()];
        for(int i = 0; i < local_sliders.size(); i++) {
            // Both -256 to 256 and 0 to 32 fit in a short, so the narrowing keeps each value.
            rtn[i] = (short)local_sliders.get(i).getIntValue();
        }
        return rtn;
    }

    @Override
    public void updateValues() {
        super.updateValues();
        short[] allData = menu.getData();
        // All four values are required; a shorter array leaves every slider untouched rather than
        // updating only some of them.
        if (allData == null || allData.length < 4) return;

        for(int i = 0; i < local_sliders.size(); i++) {
            local_sliders.get(i).setValue(allData[i]);
        }
    }
}
