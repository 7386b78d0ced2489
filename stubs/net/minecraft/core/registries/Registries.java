// Stand-in for the host.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    public static final ResourceLocation f_256747_ = new ResourceLocation("minecraft", "block");
}
