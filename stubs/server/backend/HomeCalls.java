package backend;

/** The back-end stand-in's answers for home page and messages (see BackEnd). */
class HomeCalls {
	private final BackEnd b;

	HomeCalls(BackEnd b) {
		this.b = b;
	}
}
