package com.fenlalin.easiersbs.registry.service.impl.model;

import com.fenlalin.easiersbs.registry.service.api.model.Partner;

import java.util.Objects;

/**
 * A partner known by its name: equal to any Partner with the same name, and printed as its name.
 */
public class PartnerImpl implements Partner {

	private String name;

	public PartnerImpl(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		// Renaming changes equality and hash, so a partner should not be renamed while it sits in
		// a hash set or map.
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		// Any Partner with an equal name matches, including two null names.
		return o instanceof Partner && Objects.equals(name, ((Partner) o).getName());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(name);
	}

	@Override
	public String toString() {
		return name;
	}
}
