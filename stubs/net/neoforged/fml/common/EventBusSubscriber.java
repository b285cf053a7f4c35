// Stand-in of NeoForge's automatic game bus subscriber annotation.
package net.neoforged.fml.common;

import java.lang.annotation.*;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {

	String modid();

	Dist[] value();
}
