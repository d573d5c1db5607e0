package cn.org.bjca.anysign.core.thread;

/**
 * Jobs start disabled; subclasses supply execute().
 */
public abstract class Job {
	/*PROPERTIES*/
	/**
	 * If the job is enabled.
	 */
	public boolean enabled = false;

	public abstract void execute();
}
