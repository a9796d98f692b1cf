// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml, read from the classpath.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	/**
	 * Absent keys give null, where Bukkit rejects a plugin.yml lacking name, version or main.
	 */
	private final Map<String, Object> yml = new Yaml().load(ClassLoader.getSystemResourceAsStream("plugin.yml"));

	public String getName() {
		return (String) yml.get("name");
	}

	public String getVersion() {
		return (String) yml.get("version");
	}

	public String getMain() {
		return (String) yml.get("main");
	}

}
