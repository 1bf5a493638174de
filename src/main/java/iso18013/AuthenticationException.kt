package iso18013

class AuthenticationException(message: String) : RuntimeException(message)
