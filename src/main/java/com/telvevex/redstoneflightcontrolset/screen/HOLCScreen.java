/*
 * Screen for a four-value menu. It shows an output strength from 0 to 15 and an invert switch from
 * 0 to 1 with no/yes labels as full-width sliders, and a low and a high threshold from 0 to 15
 * side by side. All four sliders are kept in local_sliders in the same order as the menu data.
 * That lets collectValues and updateValues map list index to data index directly, with no
 * per-field code.
 */
package com.telvevex.redstoneflightcontrolset.screen;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.menu.HOLCMenu;
import com.telvevex.redstoneflightcontrolset.utils.widget.InputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderAndInputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class HOLCScreen extends BaseScreen<HOLCMenu> {

    /**
     * List order is the wire order: index i is sent as value i and refreshed from data[i].
     */
    private ArrayList<SliderWidget> local_sliders = new ArrayList<>();
    
    public HOLCScreen(HOLCMenu menu, Inventory inv, Component title) {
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
        // Four values are needed at this point; indices 0 to 3 are read without the length check
        // that updateValues performs.
        short[] allData = menu.getData();
        // init() runs again on every resize, so the sliders of the last build are dropped.
        local_sliders.clear();
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen", "rs_output"), font, 
                0, 15, allData[0], RedstoneFlightControlSet.transr("screen", "rs_output_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen", "holc.invert"), font, 
                0, 1, allData[1], RedstoneFlightControlSet.transr("screen", "holc.invert_tip")));
        // Applies to the invert slider, which is the last one added so far. It gets two messages,
        // matching the two values of its 0 to 1 range.
        local_sliders.get(local_sliders.size() - 1).setReplacementMsg(
                new Component[]{
                        RedstoneFlightControlSet.transr("screen", "holc.invert_no"), 
                        RedstoneFlightControlSet.transr("screen", "holc.invert_yes")});

        addSlider.accept(local_sliders.get(0));
        addSlider.accept(local_sliders.get(1));

        // Adding these after the first two keeps low and high at indices 2 and 3, matching the
        // data order.
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen", "holc.low"), font, 
                0, 15, allData[2], RedstoneFlightControlSet.transr("screen", "holc.low_tip")));
        local_sliders.add(new SliderWidget(RedstoneFlightControlSet.trans("screen", "holc.high"), font, 
                0, 15, allData[3], RedstoneFlightControlSet.transr("screen", "holc.high_tip")));

        // These go to the paired group, so low and high share one row below the full-width
        // sliders, with a separator between the groups.
        addDoubleSlider.accept(local_sliders.get(2));
        addDoubleSlider.accept(local_sliders.get(3));
    }

    @Override
    protected short[] collectValues() {
        short[] rtn = new short[local_sliders.size()];
        for(int i = 0; i < local_sliders.size(); i++) {
            // The 0 to 15 and 0 to 1 ranges fit in a short, so the narrowing keeps each value.
            rtn[i] = (short)local_sliders.get(i).getIntValue();
        }
        return rtn;
    }

    @Override
    public void updateValues() {
        super.updateValues();
        short[] allData = menu.getData();
        // Four values are required. The loop then copies data[0] to data[3] into the sliders by
        // position.
        if (allData == null || allData.length < 4) return;

        for(int i = 0; i < local_sliders.size(); i++) {
            local_sliders.get(i).setValue(allData[i]);
        }
    }
}
