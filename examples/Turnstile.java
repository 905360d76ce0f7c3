/*
 * Runs a turnstile machine that fires each command-line argument as an event and prints the
 * resulting state; a coin unlocks it and a push locks it again.
 */
import java.util.Set;

import ru.ixdano.utils.fsm.FiniteStateMachine;
import ru.ixdano.utils.fsm.SimpleFiniteStateMachine;
import ru.ixdano.utils.fsm.SimpleTransition;

/**
 * Пример: турникет, который получает события из аргументов командной строки.
 *
 */
public class Turnstile {

	public static void main(String[] args) {
		// Starts locked with no final states; an unmatched event, such as a push while locked,
		// leaves the state unchanged.
		FiniteStateMachine turnstile = new SimpleFiniteStateMachine("locked", Set.of(), Set.of(
				new SimpleTransition("coin", "locked", "coin", "unlocked", null, "locked", null),
				new SimpleTransition("push", "unlocked", "push", "locked", null, "unlocked", null)));
		for (String event : args) {
			System.out.println(event + " -> " + turnstile.fire(event));
		}
	}

}
