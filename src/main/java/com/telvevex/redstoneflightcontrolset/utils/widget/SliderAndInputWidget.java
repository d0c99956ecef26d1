package com.telvevex.redstoneflightcontrolset.utils.widget;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * Combined widget slot of BaseScreen's fourth group, laid out one per full-width row. No screen
 * adds one yet, so it draws only what LabeledWidget draws.
 */
public class SliderAndInputWidget extends LabeledWidget {
  public SliderAndInputWidget(String label, Font font, Component tooltip) {
    super(label, font, tooltip);
  }
}
