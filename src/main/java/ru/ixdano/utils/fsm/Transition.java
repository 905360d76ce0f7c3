package ru.ixdano.utils.fsm;

/**
 * Интерфейс перехода автомата.
 *
 */
public interface Transition {

	/**
	 * Возвращает имя перехода.
	 *
	 * @return имя перехода.
	 */
	String getName();

	/**
	 * Возвращает состояние-источник.
	 *
	 * @return состояние-источник.
	 */
	Object getSourceState();

	/**
	 * Возвращает состояние-цель.
	 *
	 * @return состояние-цель.
	 */
	Object getTargetState();

	/**
	 * Возвращает событие-цель.
	 *
	 * @return событие-цель.
	 */
	Object getTargetEvent();

	/**
	 * Возвращает состояние ошибки.
	 *
	 * @return состояние ошибки.
	 */
	Object getErrorState();

	/**
	 * Возвращает событие ошибки.
	 *
	 * @return событие ошибки.
	 */
	Object getErrorEvent();

	/**
	 * Возвращает событие активации перехода.
	 *
	 * @return событие активации перехода.
	 */
	Object getEvent();

	/**
	 * Проверяет является ли полученное событие "нашим".
	 *
	 * @param rawEvent событие.
	 * @return признак "нашего" события.
	 */
	boolean isOurEvent(Object rawEvent);

	/**
	 * Выполняет переход автомата.
	 *
	 * @param event событие.
	 * @return результат перехода
	 */
	TransitionResult execute(Object event);

	/**
	 * Формирует результат перехода.
	 *
	 * @param targetState состояние-цель.
	 * @param targetEvent событие-цель.
	 * @param cause       исключение.
	 * @return результат перехода
	 */
	TransitionResult buildResult(Object targetState, Object targetEvent, Object cause);

}
