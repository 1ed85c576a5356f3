// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

/**
 * Bukkit's JavaPlugin must be created by its plugin class loader; this one can be built directly
 * and reads plugin.yml from the classpath.
 */
public class JavaPlugin {
	private final YamlConfiguration description = load("plugin.yml");
	private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	public FileConfiguration getConfig(){
		if(config == null){
			config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
			config.setDefaults(load("config.yml"));
		}
		return config;
	}

	public Command getCommand(String name){
		return commands.computeIfAbsent(name, n -> description.contains("commands." + n) ? new Command(n) : null);
	}

	public void saveDefaultConfig(){
		if(!configFile.exists()){
			try{
				configFile.getParentFile().mkdirs();
				Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile.toPath());
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	private static YamlConfiguration load(String name){
		return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8));
	}
}
