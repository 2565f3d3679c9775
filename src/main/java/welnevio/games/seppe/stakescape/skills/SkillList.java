/*
 * Keeps the player's skills in a list that the constructor seeds with one Fishing, one WoodCutting
 * and one Cooking, and finds them by name. Both lookups scan the list in order and return the
 * first skill whose getName equals the key, or null if none match.
 */
package welnevio.games.seppe.stakescape.skills;

import welnevio.games.seppe.stakescape.skills.cooking.Cooking;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCutting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SkillList {

	private List<Skill> skills;

	public SkillList() {
		skills = new ArrayList<Skill>();
		skills.add(new Fishing());
		skills.add(new WoodCutting());
		skills.add(new Cooking());
	}

	/**
	 * Compares names, not references, so a different Skill object with a matching name returns the
	 * instance held in this list.
	 */
	public Skill getSkill(Skill skill) {
		Iterator it = skills.iterator();
		Skill sk;
		while (it.hasNext()) {
			sk = (Skill) it.next();
			if (sk.getName().equals(skill.getName())) {
				return sk;
			}
		}
		return null;
	}

	public List<Skill> getSkills() {
		return skills;
	}

	public void setSkills(List<Skill> skills) {
		this.skills = skills;
	}

	public List<String> getSkillNames() {
		List<String> names = new ArrayList<String>();
		for (Skill skill : skills) {
			names.add(skill.getName());
		}
		return names;
	}

	/**
	 * Returns skill from given name.
	 */
	public Skill getSkillDatabase(String skill) {
		Iterator it = skills.iterator();
		Skill sk;
		while (it.hasNext()) {
			sk = (Skill) it.next();
			if (sk.getName().equals(skill))
				return sk;
		}
		return null;
	}
}
