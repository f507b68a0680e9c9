package org.rallavan.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.rallavan.intf.ZiId;
import org.rallavan.intf.ZiIdFactory;

public class MemoryCore implements ZiIdFactory {
	private final Map<List<String>, Integer> sequences = new HashMap<>();

	record TextId(String text) implements ZiId {
		public String toString() {
			return text;
		}
	}

	public ZiId simple(String known, String under, String type, String fragment) {
		return new TextId(known + "/" + under + "/" + type + "/" + fragment);
	}

	public ZiId unique(String known, String under, String type) {
		return simple(known, under, type, UUID.randomUUID().toString());
	}

	public ZiId nextInSequence(String knownArena, String arenaUnder, String secondaryKey) {
		int next = sequences.merge(List.of(knownArena, arenaUnder, secondaryKey), 1, Integer::sum);
		return simple(knownArena, arenaUnder, secondaryKey, String.valueOf(next));
	}
}
