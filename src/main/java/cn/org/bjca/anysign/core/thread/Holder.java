/*
 * Declares an empty final class with no fields or methods.
 */
package cn.org.bjca.anysign.core.thread;

public final class Holder {

}
