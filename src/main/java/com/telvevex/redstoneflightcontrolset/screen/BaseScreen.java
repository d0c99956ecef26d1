/*
 * Shared client screen for the mod's configuration menus. Subclasses supply widgets and the values
 * to send; this class lays them out, draws a flat panel and syncs values back to the server. On
 * init it clears old widgets, lets buildWidgets fill four group lists, and then calculateAndLayout
 * scales the panel to the window. Groups are placed in a fixed order (inputs, full-width sliders,
 * paired sliders, combined widgets), with separator lines recorded in splitsAt, and the menu then
 * asks the server for data. Once a subclass calls updateValues, containerTick sends collectValues
 * every 20 ticks, and closing the screen sends them once more.
 */
package com.telvevex.redstoneflightcontrolset.screen;

import com.telvevex.redstoneflightcontrolset.RSFCConfig;
import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.menu.BaseMenu;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;
import com.telvevex.redstoneflightcontrolset.utils.widget.InputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderAndInputWidget;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public abstract class BaseScreen<T extends BaseMenu<?>> extends AbstractContainerScreen<T> {

    /**
     * Panel colours as ARGB ints. A colour keeps its default here if its configured hex string
     * fails to parse on first draw.
     */
    protected int bgc = 0xFF616161;
    protected int bdc = 0xFF878787;
    protected int spc = 0xFF717171;
    /**
     * Group lists filled by buildWidgets through the consumers, in order. A null entry keeps its
     * slot or row empty during layout. All four lists are emptied by clearWidgets on every init
     * and on removal.
     */
    protected List<InputWidget> inputs = new ArrayList<>();
    protected List<SliderWidget> sliders = new ArrayList<>();
    protected List<SliderWidget> doubleSliders = new ArrayList<>();
    protected List<SliderAndInputWidget> combined = new ArrayList<>();
    /**
     * Absolute screen y values of separator lines. addSplit fills them during layout and renderBg
     * draws them.
     */
    protected ArrayList<Integer> splitsAt = new ArrayList<>();

    /**
     * A subclass that turns this off must do it in its constructor, because init reads it before
     * any other subclass code runs.
     */
    protected boolean showPlayerInventory = true;

    // build config
    protected static final int PADDING = 8;
    /**
     * These are unscaled sizes. calculateAndLayout shadows them with local copies multiplied by
     * the fit scale.
     */
    protected static final int WIDGET_WIDTH = 160;
    protected static final int WIDGET_HEIGHT = 28;
    protected static final int SPACING = 6;
    protected static final int SPLIT_WIDTH = 6;
    protected static final int LINE_HEIGHT = WIDGET_HEIGHT + SPACING;
    protected static final int COLUMN_WIDTH = WIDGET_WIDTH + SPACING;
    protected static final int TITLE_Y = 12;

    /**
     * Integer.MAX_VALUE keeps autosave off until updateValues lowers the period to 20 ticks.
     */
    private int autoSavePeriod = Integer.MAX_VALUE;
    private int autoSaveCount = 0;
    // 配置中的颜色只在首次绘制时读取
    private boolean opened = false;

    public BaseScreen(T menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void init() {
        super.init();
        // Empties the group lists and splitsAt as well as the vanilla widget list. init runs again
        // on each resize, so without this the widgets would be added twice.
        clearWidgets();

        // 让子类添加控件
        buildWidgets(inputs::add, sliders::add, doubleSliders::add, combined::add);

        // 计算布局并定位
        calculateAndLayout();

        if(showPlayerInventory) {
            int playerInvY = this.imageHeight - 58;
            // The slots go 58 pixels above the bottom of the panel height computed during layout;
            // renderLabels places the inventory title 12 pixels above that.
            this.menu.addPlayerInventory(playerInvY);
        }

        // 请求服务器刷新数据
        this.menu.requestServer();
    }

    /**
     * 子类实现：向提供的容器中添加文本框/滑条等控件（顺序决定先后，区块空行由自动规则控制）
     */
    protected abstract void buildWidgets(
            Consumer<InputWidget> addInput,
            Consumer<SliderWidget> addSlider,
            Consumer<SliderWidget> addDoubleSlider,
            Consumer<SliderAndInputWidget> addCombined
    );

    @Override
    protected void containerTick() {
        // Counts client ticks. With the period at 20, values are sent roughly once a second, and
        // the counter resets after each send.
        autoSaveCount++;
        if(autoSaveCount >= autoSavePeriod) {
            this.menu.sendDataToServer(collectValues());
            autoSaveCount = 0;
        }
        super.containerTick();
    }

    /**
     * Worked example: 4 inputs and 2 sliders give inputRows 2 and sliderRows 2, so totalRows is 4,
     * plus 1 for the gap, making 5. contentHeight is 5*34+4*2 = 178 and contentWidth is 160*3+12 =
     * 492, so the desired size is 508 by 178+16+12 = 206 before scaling.
     */
    private void calculateAndLayout() {
        // 计算总高度与总宽度（控件行数 + 区块之间的1行间隔）
        // 每个区块根据其控件数量计行数：
        //   InputWidget -> 每3个一行
        //   SliderWidget -> 每个一行
        //   DoubleSliderWidget -> 每2个一行
        //   CombinedWidget -> 每个一行
        int inputRows = (inputs.size() + 2) / 3;
        int sliderRows = sliders.size();
        int doubleSliderRows = (doubleSliders.size() + 1) / 2;
        int combinedRows = combined.size();

        int totalRows = inputRows + sliderRows + doubleSliderRows + combinedRows;
        // 区块间插入一行高度空格
        if (inputRows > 0 && sliderRows > 0) totalRows++;
        // Only the input/slider and slider/combined boundaries reserve a spare row. Paired sliders
        // add no gap row here, even when a separator is placed next to them.
        if (sliderRows > 0 && combinedRows > 0) totalRows++;

        // Each pair of adjacent rows gets 2 extra pixels, so n rows take n*34 + (n-1)*2.
        int contentHeight = totalRows * LINE_HEIGHT + (totalRows - 1) * 2;
        // The width is always three widget columns plus two gaps, which is 492; it does not depend
        // on the widgets, so the max with 64 never changes it.
        int contentWidth = Math.max(WIDGET_WIDTH * 3 + SPACING * 2, 64);

        // 设置自定义尺寸（包含 inventory）
        int desiredWidth = contentWidth + PADDING * 2;
        int desiredHeight = contentHeight + PADDING * 2 + TITLE_Y;
        // 74 extra pixels leave room for the player inventory below the content.
        if(showPlayerInventory) desiredHeight += 74;

        desiredWidth = Math.max(64, desiredWidth);
        desiredHeight = Math.max(64, desiredHeight);
        int screenWidth = Minecraft.getInstance().getWindow().getGuiScaledWidth();
        int screenHeight = Minecraft.getInstance().getWindow().getGuiScaledHeight();
        int margin = 10;
        // The scale fits the panel inside the GUI-scaled window with a 10-pixel margin on each
        // side, and is capped at 1 so it never enlarges. For example, a 400-wide window and a
        // 508-wide panel give (400-20)/508 ≈ 0.748.
        float scaleX = (float)(screenWidth - margin * 2) / (float)desiredWidth;
        float scaleY = (float)(screenHeight - margin * 2) / (float)desiredHeight;
        float scale = Math.min(1.0F, Math.min(scaleX, scaleY));

        this.imageWidth = (int)(desiredWidth * scale);
        this.imageHeight = (int)(desiredHeight * scale);

        // The panel is never made smaller than half its desired size. The widget sizes below still
        // use the unclamped scale.
        this.imageWidth = Math.max(this.imageWidth, desiredWidth / 2);
        this.imageHeight = Math.max(this.imageHeight, desiredHeight / 2);

        // Centres the panel and overrides the leftPos and topPos that super.init computed from the
        // earlier, unscaled image size.
        this.leftPos = (screenWidth - this.imageWidth) / 2;
        this.topPos = (screenHeight - this.imageHeight) / 2;
        int x = this.leftPos + (int)(PADDING * scale);
        // TITLE_Y is added unscaled, so the title band stays 12 pixels tall at any scale.
        int y = this.topPos + (int)(PADDING * scale) + TITLE_Y;

        int WIDGET_WIDTH = (int)(BaseScreen.WIDGET_WIDTH * scale);
        int WIDGET_HEIGHT = (int)(BaseScreen.WIDGET_HEIGHT * scale);
        int SPACING = (int)(BaseScreen.SPACING * scale);
        int LINE_HEIGHT = WIDGET_HEIGHT + SPACING;
        int COLUMN_WIDTH = WIDGET_WIDTH + SPACING;

        // 定位InputWidget
        int idx = 0;
        for(InputWidget widget: inputs) {
            // Inputs fill three columns from left to right. idx advances before the null check, so
            // a null entry leaves its cell empty instead of shifting the later inputs.
            int col = idx % 3;
            int row = idx / 3;
            idx ++;

            if(widget == null) continue;
            widget.setPosition(x + col * COLUMN_WIDTH, y + row * LINE_HEIGHT);
            widget.setWidth(WIDGET_WIDTH);
            widget.setHeight(WIDGET_HEIGHT);
            addRenderableWidget(widget);
        }

        // Moves past every input row, counting rows with the unscaled grid but stepping by the
        // scaled line height.
        y += inputRows * LINE_HEIGHT;

        // 如果输入控件后面有其他控件，添加分割线
        if (inputRows > 0 && (doubleSliders.size() > 0 || sliders.size() > 0 || combined.size() > 0)) {
            y = addSplit(y);
        }

        // 定位SliderWidget (每个一行，占用整行)
        int full = WIDGET_WIDTH * 3 + SPACING * 2;
        for(SliderWidget widget: sliders) {
            if(widget == null) {
                // A null slider still uses up a row, which leaves a blank line.
                y += LINE_HEIGHT;
                continue;
            }
            widget.setPosition(x, y);
            widget.setWidth(full);
            widget.setHeight(WIDGET_HEIGHT);
            addRenderableWidget(widget);
            y += LINE_HEIGHT;
        }

        // 如果SliderWidget后面有其他控件，添加分割线
        if (sliders.size() > 0 && (combined.size() > 0 || doubleSliders.size() > 0)) {
            y = addSplit(y);
        }

        // 定位DoubleSliderWidget (每两个组成一行的一半，占用整行)
        int half = full / 2 - SPACING;
        boolean left = false;
        // Steps back one line so that the increment at the first left widget lands on the current
        // y. After that, a line is added at every odd (left) entry.
        y -= LINE_HEIGHT;
        for(SliderWidget widget: doubleSliders) {
            left = !left;
            if(left) y += LINE_HEIGHT;
            if(widget == null) continue;

            if(left) widget.setPosition(x, y);
            else widget.setPosition(x + half + SPACING * 2, y);

            widget.setWidth(half);
            widget.setHeight(WIDGET_HEIGHT);
            addRenderableWidget(widget);
        }
        // Moves past the last paired row. With no paired sliders this just undoes the step back
        // above, leaving y unchanged.
        y += LINE_HEIGHT;

        // 如果DoubleSliderWidget后面有其他控件，添加分割线
        if (doubleSliders.size() > 0 && combined.size() > 0) {
            y = addSplit(y);
        }

        // 定位CombinedWidget (每个一行，占用整行)
        for(SliderAndInputWidget widget: combined) {
            // As with sliders, a null combined widget keeps its row blank.
            if(widget == null) {
                y += LINE_HEIGHT;
                continue;
            }
            widget.setPosition(x, y);
            widget.setWidth(full);
            widget.setHeight(WIDGET_HEIGHT);
            addRenderableWidget(widget);
            y += LINE_HEIGHT;
        }
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // 标题
        guiGraphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 0x404040, false);
        // The inventory label sits 12 pixels above the slot row that init placed at imageHeight -
        // 58.
        if(showPlayerInventory) guiGraphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, imageHeight - 58 - 12, 0x404040, false);
    }

    private int addSplit(int y) {
        // The line is drawn 1 pixel high at the recorded y, and the next widget starts SPLIT_WIDTH
        // (6) pixels lower.
        splitsAt.add(y);
        return y + SPLIT_WIDTH;
    }

    public void updateValues() {
        // Subclasses call this from their own updateValues once server data arrives. From then on,
        // containerTick autosaves every 20 ticks.
        autoSavePeriod = 20;
    }

    @Override
    protected void clearWidgets() {
        inputs.clear();
        sliders.clear();
        doubleSliders.clear();
        combined.clear();
        splitsAt.clear();
        super.clearWidgets();
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = this.leftPos;
        int y = this.topPos;
        int w = this.imageWidth;
        int h = this.imageHeight;

        // Config colours are read once per screen instance. Each is parsed as unsigned hex, so
        // 8-digit values with a high alpha byte still fit in an int. If one parse fails, the
        // colours already assigned keep their new values and the rest keep their defaults.
        if(!this.opened) {
            try {
                this.bgc = Integer.parseUnsignedInt(MathHelper.rmvUnnes(RSFCConfig.MENU_BG.get()), 16);
                this.bdc = Integer.parseUnsignedInt(MathHelper.rmvUnnes(RSFCConfig.MENU_BD.get()), 16);
                this.spc = Integer.parseUnsignedInt(MathHelper.rmvUnnes(RSFCConfig.MENU_SP.get()), 16);
            }
            catch (Exception e) {
                RedstoneFlightControlSet.LOGGER.error("Invalid menu color format in config! Please enter 8-digit HEX value (as String) only. Proceeding with default.");
            }
        }
        this.opened = true;

        //Render background and border
        graphics.fill(x, y, x + w, y + h, bgc);
        // Four 1-pixel strips draw the border over the edges of the background.
        graphics.fill(x, y, x + w, y + 1, bdc);
        graphics.fill(x, y + h - 1, x + w, y + h, bdc);
        graphics.fill(x, y, x + 1, y + h, bdc);
        graphics.fill(x + w - 1, y, x + w, y + h, bdc);

        //Render splits
        for(int yi : splitsAt) {
            // Separators are inset by the unscaled PADDING on both sides and use the configured
            // split colour.
            graphics.fill(x + PADDING, yi, x + w - PADDING, yi + 1, spc);
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // 渲染背景与子控件
        this.renderBackground(graphics, mouseX, mouseY, partialTick);
        super.render(graphics, mouseX, mouseY, partialTick);
        this.renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    public void onClose() {
        // 将控件值（由子类收集）通过 menu 发送到服务端
        this.menu.sendDataToServer(collectValues());
        super.onClose();
    }

    @Override
    public void removed() {
        // Drops the widget and separator references when the screen is removed, using the same
        // clearing as init.
        clearWidgets();
        super.removed();
    }

    /**
     * 子类返回当前 GUI 的所有控件值（顺序与服务端使用一致）
     */
    protected abstract short[] collectValues();
}
