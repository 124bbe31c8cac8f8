// Stand-in for Minecraft's SoundEvent; field_187505_a is its registry. No sound engine runs.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();

    public SoundEvent(ResourceLocation soundName) {
    }
}
