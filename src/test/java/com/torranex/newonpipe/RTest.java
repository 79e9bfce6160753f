/*
 * Checks that every id in R, except styleable, appears in the aapt resource dump of target/app.ap_
 * with matching hex value, type and name.
 */
package com.torranex.newonpipe;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "d", "resources", "target/app.ap_").start();
		String dump = new String(aapt.getInputStream().readAllBytes());
		for (Class<?> type : R.class.getClasses()) {
			// Styleable holds int arrays, which getInt(null) cannot read.
			if (type == R.styleable.class) continue;
			for (Field id : type.getFields()) {
				// Style fields turn dots into underscores, so Theme_App is looked up as Theme.App.
				String name = type == R.style.class ? id.getName().replace('_', '.') : id.getName();
				// For example, drawable icon with id 0x7f020001 gives "0x7f020001
				// com.torranex.newonpipe:drawable/icon:".
				String entry = String.format("0x%08x com.torranex.newonpipe:%s/%s:", id.getInt(null), type.getSimpleName(), name);
				assertTrue(entry, dump.contains(entry));
			}
		}
	}
}
