package backend;

/** The back-end stand-in's answers for projects, reports, uploads and contracts (see BackEnd). */
class ProjectCalls {
	private final BackEnd b;

	ProjectCalls(BackEnd b) {
		this.b = b;
	}
}
