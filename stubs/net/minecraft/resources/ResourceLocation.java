// Stand-in for the host.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {}
