/*
 * Robolectric tests for OptionManager and StatisticManager, each built on the application context:
 * adding, reading, updating and deleting entries. The last two tests write to one store first and
 * check that the other store still reads as empty, whichever store is written first.
 */
package com.torvilia.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Every option built here is bool-typed; only the label and the value vary between calls.
	 */
	private static Option option(String label, String value) {
		Option o = new Option();
		o.setType("bool");
		o.setLabel(label);
		o.setValue(value);
		return o;
	}

	private static Statistic statistic(String player, String label, String value) {
		Statistic s = new Statistic();
		s.setPlayerName(player);
		s.setType("int");
		s.setLabel(label);
		s.setValue(value);
		return s;
	}

	@Test
	public void optionsStore() {
		OptionManager options = new OptionManager(context);
		options.addOption(option("sound", "true"));
		options.addOption(option("music", "false"));
		assertEquals("true", options.getOption("sound").getValue());
		options.updateOption(option("sound", "false"));
		assertEquals("false", options.getOption("sound").getValue());
		options.deleteOption("music");
		// After deletion, the lookup is expected to return an Option whose label is null rather
		// than null itself.
		assertNull(options.getOption("music").getLabel());
		assertEquals(1, options.getAllOptions().size());
	}

	@Test
	public void statisticsStore() {
		StatisticManager statistics = new StatisticManager(context);
		statistics.addStatistic(statistic("ana", "wins", "3"));
		statistics.addStatistic(statistic("ana", "streak", "2"));
		statistics.addStatistic(statistic("bo", "losses", "1"));
		// Lookups are by label alone; ana's wins and streak are told apart by label, not by
		// player.
		assertEquals("3", statistics.getStatistic("wins").getValue());
		statistics.updateStatistic(statistic("ana", "wins", "4"));
		assertEquals("4", statistics.getStatistic("wins").getValue());
		assertEquals("2", statistics.getStatistic("streak").getValue());
		// deleteStatistic is given a player name here, and removing bo's single row leaves ana's
		// two, so the count falls from three to two.
		statistics.deleteStatistic("bo");
		assertEquals(2, statistics.getAllStatistics().size());
		assertEquals("ana", statistics.getAllStatistics().get(0).getPlayerName());
	}

	@Test
	public void optionsFirstThenStatistics() {
		new OptionManager(context).addOption(option("sound", "true"));
		assertEquals(0, new StatisticManager(context).getAllStatistics().size());
	}

	@Test
	public void statisticsFirstThenOptions() {
		new StatisticManager(context).addStatistic(statistic("ana", "wins", "3"));
		assertEquals(0, new OptionManager(context).getAllOptions().size());
	}
}
