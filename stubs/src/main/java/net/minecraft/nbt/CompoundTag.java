// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.nbt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the host (Minecraft) API: a named-value tag used for saving. Numbers read back as
 * any numeric width; a missing key reads 0, false, "" or an empty array/compound.
 */
public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void putShort(String key, short value) {
        values.put(key, value);
    }

    public short getShort(String key) {
        return values.get(key) instanceof Number n ? n.shortValue() : 0;
    }

    /** Stored as a byte 1/0, as the game's format does. */
    public void putBoolean(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        return values.get(key) instanceof Number n && n.byteValue() != 0;
    }

    public void putIntArray(String key, int[] value) {
        values.put(key, value);
    }

    public int[] getIntArray(String key) {
        return values.get(key) instanceof int[] a ? a : new int[0];
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void put(String key, CompoundTag value) {
        values.put(key, value);
    }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public Set<String> getAllKeys() {
        return Collections.unmodifiableSet(values.keySet());
    }
}
