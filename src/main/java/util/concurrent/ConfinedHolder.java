/*
 * An abstract generic base with no fields or methods; subclasses inherit only its no-argument
 * constructor.
 */
package util.concurrent;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 构造时创建一个 ThreadLocal 和一个公平的 ReentrantLock，二者均不保留引用。
 */
public abstract class ConfinedHolder<T> {

	public ConfinedHolder() {
		new ThreadLocal<>();
		new ReentrantLock(true);
	}
}
