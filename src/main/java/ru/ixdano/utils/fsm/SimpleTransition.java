/*
 * Holds one transition as plain data: it fires from its source state on an event equal to its own.
 * Executing it yields a TransitionResult with its fixed target state and follow-up event and no
 * cause. Its error state and error event are read through getters by the machine when execution
 * throws. Subclasses can override execute to give the transition behaviour.
 */
package ru.ixdano.utils.fsm;

/**
 * Простой переход автомата без действия.
 *
 */
public class SimpleTransition implements Transition {

	private final String name;
	private final Object sourceState;
	private final Object event;
	private final Object targetState;
	private final Object targetEvent;
	private final Object errorState;
	private final Object errorEvent;

	/**
	 * Создает переход автомата.
	 *
	 * @param name        имя перехода.
	 * @param sourceState состояние-источник.
	 * @param event       событие активации перехода.
	 * @param targetState состояние-цель.
	 * @param targetEvent событие-цель.
	 * @param errorState  состояние ошибки.
	 * @param errorEvent  событие ошибки.
	 */
	public SimpleTransition(String name, Object sourceState, Object event, Object targetState, Object targetEvent,
			Object errorState, Object errorEvent) {
		this.name = name;
		this.sourceState = sourceState;
		this.event = event;
		this.targetState = targetState;
		this.targetEvent = targetEvent;
		this.errorState = errorState;
		this.errorEvent = errorEvent;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Object getSourceState() {
		return sourceState;
	}

	@Override
	public Object getTargetState() {
		return targetState;
	}

	@Override
	public Object getTargetEvent() {
		return targetEvent;
	}

	@Override
	public Object getErrorState() {
		return errorState;
	}

	@Override
	public Object getErrorEvent() {
		return errorEvent;
	}

	@Override
	public Object getEvent() {
		return event;
	}

	@Override
	public boolean isOurEvent(Object rawEvent) {
		// Matching uses the stored event's equals, so the string "coin" matches the turnstile's
		// coin transition.
		return event.equals(rawEvent);
	}

	@Override
	public TransitionResult execute(Object event) {
		// The incoming event is ignored; the result always carries the constructor's target state
		// and target event with a null cause.
		return buildResult(getTargetState(), getTargetEvent(), null);
	}

	@Override
	public TransitionResult buildResult(Object targetState, Object targetEvent, Object cause) {
		// The machine also calls this to build the error result, passing the caught exception as
		// the cause.
		return new TransitionResult(targetState, targetEvent, cause);
	}

}
