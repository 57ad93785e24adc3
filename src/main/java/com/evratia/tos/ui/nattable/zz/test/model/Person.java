/*
 * Plain data model for the table demos: nine fields with getters, and setters only for the six
 * properties the accessors write. A copy constructor is used by wrappers. getPersons fills a list
 * with random persons, drawing each field from fixed arrays or ranges through randomRange. getOne
 * is a single-element shortcut.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Person {

	private String id;
	private String name;
	private int age;
	private Date birthDate;
	private String gender;
	private String job;
	private boolean isMarried;	
	private String nickname;
	/**
	 * An Integer rather than an int, so money can also be null.
	 */
	private Integer money;
	
	/**
	 * Copies field values one by one. birthDate is copied by reference, so the copy and the source
	 * share one mutable Date.
	 */
	public Person(Person person){
		this.id = person.id;
		this.name = person.name;
		this.nickname = person.nickname;
		this.age = person.age;
		this.birthDate = person.birthDate;
		this.gender = person.gender;
		this.job = person.job;
		this.isMarried = person.isMarried;
		this.money = person.money;
	}
	
	public Person(String id, String name, String nickname, int age, Date birthday, String gender, String job, boolean isMarried, Integer money) {
		this.id = id;
		this.name = name;
		this.nickname = nickname;
		this.age = age;
		this.birthDate = birthday;
		this.gender = gender;
		this.job = job;
		this.isMarried = isMarried;
		this.money = money;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getAge() {
		return age;
	}

	public Date getBirthDate() {
		return birthDate;
	}
	
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getGender() {
		return gender;
	}
	
	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getJob() {
		return job;
	}
	
	public void setJob(String job) {
		this.job = job;
	}

	public boolean isMarried() {
		return isMarried;
	}
	
	public void setMarried(boolean isMarried) {
		this.isMarried = isMarried;
	}

	public String getNickname() {
		return nickname;
	}
	
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public Integer getMoney() {
		return money;
	}
	
	public void setMoney(Integer money) {
		this.money = money;
	}

	/**
	 * Returns a new list of count persons, which is empty when count is 0 or negative. Each
	 * person's id is the hex string of a random double's bits. Name, nickname, gender and job are
	 * drawn from the arrays below. Age falls between 20 and 50, the birth date is the current
	 * time, the married flag is random, and money falls between 1000 and 1000000000.
	 */
	public static List<Person> getPersons(int count) {
		List<Person> models = new ArrayList<Person>();
		String[] names = { "Mickey Mouse", "Batman", "Bender", "Cartman", "Dogbert" };
		String[] genders = { "Male", "Female" };
		String[] jobs = { "Accountancy and financial management", 
			"Civil and structural engineering", 
			"Construction and building services", 
			"Consumer goods and FMCG", 
			"Engineering", 
			"Financial services and insurance", 
			"Healthcare", 
			"Hospitality, leisure and travel", 
			"HR and recruitment", 
			"Investment banking and investment", 
			"IT and technology", 
			"Law barristers", 
			"Law solicitors", 
			"Logistics, transport and supply chain", 
			"Management and business", 
			"Management consulting", 
			"Marketing, advertising and PR", 
			"Media, journalism and publishing", 
			"Property", 
			"Public service, charity and social work", 
			"Quantity surveying and building surveying", 
			"Retail, buying and merchandising", 
			"Sales", 
			"Science and research", 
			"Teaching and education" };
		// These strings are parsed into Boolean values for isMarried; randomRange(0, 1) picks one
		// of them.
		String[] booleans = { "true", "false" };
		String[] nicknames = { "cool guy", "foo", "CASTBOUND", "Ducky", "LX Size", "The Unpredictable", "Meat Duck", "Evil Philanthropist", "Flaming Spaz",
				"Crimson Fart", "the prosexionist", "motor_angel", "Popoff", "angle_fire", "infected mushroom", "hallucinogen", "Dan-E DAngerously", "Phat T",
				"swamp donkey", "cheese", "cheesy doo doop", "mistalee", "ladyshrew", "BaBy_BluE", "Chick-Fool-a", "DeDe Al", "toxic alien", "Cracker Chick",
				"Trouble Chick", "Shorty", "Punker Chick", "Sweet Cheeks", "Phat Ass", "Jaycee" };

		// The loop starts at 1 only so that it runs count times; index is not otherwise used.
		for (int index = 1; index <= count; index++) {
			// The Boolean is unboxed into the boolean parameter, and the int from randomRange is
			// boxed into the Integer money.
			models.add(new Person(Long.toHexString(Double.doubleToLongBits(Math.random())), names[randomRange(0, names.length - 1)],
					nicknames[randomRange(0, nicknames.length - 1)], randomRange(20, 50), new Date(System.currentTimeMillis()),
					genders[randomRange(0, genders.length - 1)], jobs[randomRange(0, jobs.length - 1)], new Boolean(booleans[randomRange(0, 1)]),
					randomRange(1000, 1000000000)));
		}

		return models;
	}

	public static Person getOne() {
		return getPersons(1).get(0);
	}

	/**
	 * Returns a value in [n1, n2], inclusive at both ends: Math.random() is multiplied by the span
	 * n2 - n1 + 1 and the cast truncates the result. For randomRange(0, 4), a random 0.83 gives
	 * 0.83 * 5 = 4.15, which truncates to 4, plus 0 is 4. The largest span used, for 1000 to
	 * 1000000000, is 999999001, which still fits in an int.
	 */
	public static int randomRange(int n1, int n2) {
		return (int) (Math.random() * (n2 - n1 + 1)) + n1;
	}

	/**
	 * Each field starts on a new line, with its name in brackets.
	 */
	public String toString() {
		return "\n[id]:" + id
				+ "\n[name]:" + name
				+ "\n[nickname]:" + nickname
				+ "\n[age]:" + age
				+ "\n[birthDate]:" + birthDate
				+ "\n[gender]:" + gender
				+ "\n[job]:" + job
				+ "\n[isMarried]:" + isMarried
				+ "\n[nickname]:" + nickname
				+ "\n[money]:" + money;
	}
}
