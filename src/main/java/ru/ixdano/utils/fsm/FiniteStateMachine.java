package ru.ixdano.utils.fsm;

import java.util.Set;

/**
 * Интерфейс конечного автомата.
 *
 */
public interface FiniteStateMachine {

	/**
	 * Возвращает текущее состояние автомата.
	 *
	 * @return текущее состояние автомата.
	 */
	Object getCurrentState();

	/**
	 * Устанавливает текущее состояние автомата.
	 *
	 * @param state состояние.
	 */
	void setCurrentState(Object state);

	/**
	 * Возвращает начальное состояние автомата.
	 *
	 * @return начальное состояние автомата.
	 */
	Object getInitialState();

	/**
	 * Возвращает множество конечных состояний автомата.
	 *
	 * @return множество конечных состояний автомата.
	 */
	Set<Object> getFinalStates();

	/**
	 * Возвращает признак нахождения автомата в конечном состоянии.
	 *
	 * @return признак нахождения автомата в конечном состоянии.
	 */
	boolean isInFinaleState();

	/**
	 * Возвращает признак нахождения автомата в рабочем состоянии.
	 *
	 * @return признак нахождения автомата в рабочем состоянии.
	 */
	boolean isInWorkState();

	/**
	 * Возвращает множество переходов автомата.
	 *
	 * @return множество переходов автомата.
	 */
	Set<Transition> getTransitions();

	/**
	 * Возвращает последний выполненный переход.
	 *
	 * @return последний выполненный переход.
	 */
	Transition getLastTransition();

	/**
	 * Генерирует событие.
	 *
	 * @param event событие.
	 * @return результат работы автомата.
	 */
	Object fire(Object event);

	/**
	 * Возвращает последнее исключение полученное при переходе автомата.
	 *
	 * @return последнее исключение полученное при переходе автомата.
	 */
	Throwable getLastException();

	/**
	 * Устанавливает исключение полученное при переходе автомата.
	 *
	 * @param exception исключение полученное при переходе автомата.
	 */
	void setLastException(Throwable exception);

}
